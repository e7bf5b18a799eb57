/* Stand-in for React Native's WritableMap (React Native host): a map the native side fills for JavaScript. */
package com.facebook.react.bridge;

import java.util.HashMap;

public interface WritableMap extends ReadableMap {
    void putDouble(String key, double value);

    void putString(String key, String value);

    void putBoolean(String key, boolean value);

    void putNull(String key);

    void putMap(String key, WritableMap value);

    void putArray(String key, WritableArray value);

    String getString(String key);

    /** The entries as plain Java values, as JavaScript receives them. */
    HashMap<String, Object> toHashMap();
}
