/* Stand-in for React Native's themed context (React Native host): the context its views are made in, over the React context. */
package com.facebook.react.uimanager;

import android.content.Context;

import com.facebook.react.bridge.ReactContext;

public class ThemedReactContext extends ReactContext {
    private final ReactContext reactContext;
    private final int surfaceId;

    public ThemedReactContext(ReactContext reactContext, Context base) {
        this(reactContext, base, -1);
    }

    public ThemedReactContext(ReactContext reactContext, Context base, int surfaceId) {
        super(base);
        this.reactContext = reactContext;
        this.surfaceId = surfaceId;
    }

    public int getSurfaceId() {
        return surfaceId;
    }

    public ReactContext getReactApplicationContext() {
        return reactContext;
    }
}
