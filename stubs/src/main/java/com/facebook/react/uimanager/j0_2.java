/* Stand-in for React Native's view manager resolver (React Native host): the view managers by name. */
package com.facebook.react.uimanager;

public interface j0_2 {
}
