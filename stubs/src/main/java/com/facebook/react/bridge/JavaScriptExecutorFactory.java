/* Stand-in for React Native's JavaScript executor factory (React Native host): makes the engine that runs the app's JavaScript and drives its sampling profiler. */
package com.facebook.react.bridge;

public interface JavaScriptExecutorFactory {
    JavaScriptExecutor create() throws Exception;

    void startSamplingProfiler();

    void stopSamplingProfiler(String filename);
}
