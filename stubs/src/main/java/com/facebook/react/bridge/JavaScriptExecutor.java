/* Stand-in for React Native's JavaScript executor (React Native host): the engine the bridge runs JavaScript on. */
package com.facebook.react.bridge;

public abstract class JavaScriptExecutor {
}
