/* Stand-in for React Native's native module interface (React Native host): a module JavaScript finds by its name. */
package com.facebook.react.bridge;

public interface NativeModule {
    String getName();
}
