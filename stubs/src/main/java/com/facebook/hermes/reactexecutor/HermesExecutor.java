/* Stand-in for Hermes' executor (React Native host; Hermes is native and runs no JavaScript here): made with the runtime configuration its factory hands it. */
package com.facebook.hermes.reactexecutor;

import com.facebook.react.bridge.JavaScriptExecutor;

public final class HermesExecutor extends JavaScriptExecutor {
    public HermesExecutor(S7.a_2 config) {}
}
