/* Stand-in for React Native's legacy feature flags (React Native host): whether views send pointer events to JavaScript. */
package com.facebook.react.config;

public class ReactFeatureFlags {
    public static boolean dispatchPointerEvents = false;
}
