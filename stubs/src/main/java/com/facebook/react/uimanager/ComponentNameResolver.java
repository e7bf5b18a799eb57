/*
 * Stand-in for React Native's component name resolver (React Native host): tells the renderer the
 * names of the view managers it can create.
 */
package com.facebook.react.uimanager;

public interface ComponentNameResolver {
    String[] getComponentNames();
}
