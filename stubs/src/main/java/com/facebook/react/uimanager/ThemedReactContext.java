/* Stand-in for React Native's themed context (React Native host): the context its views are made in, over the React context. */
package com.facebook.react.uimanager;

import android.content.Context;

import com.facebook.react.bridge.ReactContext;

public class ThemedReactContext extends ReactContext {
    private final ReactContext reactContext;

    public ThemedReactContext(ReactContext reactContext, Context base) {
        super(base);
        this.reactContext = reactContext;
    }

    public ReactContext getReactApplicationContext() {
        return reactContext;
    }
}
