/* Stand-in for React Native's Arguments (React Native host): makes the maps handed to JavaScript. */
package com.facebook.react.bridge;

public final class Arguments {
    private Arguments() {
    }

    public static WritableMap createMap() {
        return new JavaOnlyMap();
    }
}
