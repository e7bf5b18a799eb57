/* Stand-in for React Native's JavaOnlyMap (React Native host): a WritableMap kept in a Java map. */
package com.facebook.react.bridge;

import java.util.HashMap;
import java.util.Map;

public class JavaOnlyMap implements WritableMap {
    private final HashMap<String, Object> values = new HashMap<>();

    @Override
    public void putDouble(String key, double value) {
        values.put(key, value);
    }

    @Override
    public void putString(String key, String value) {
        values.put(key, value);
    }

    @Override
    public void putBoolean(String key, boolean value) {
        values.put(key, value);
    }

    @Override
    public void putNull(String key) {
        values.put(key, null);
    }

    @Override
    public void putMap(String key, WritableMap value) {
        values.put(key, value);
    }

    @Override
    public void putArray(String key, WritableArray value) {
        values.put(key, value);
    }

    @Override
    public String getString(String key) {
        return (String) values.get(key);
    }

    /**
     * Nested maps and arrays become plain Java values in this stub, unlike React Native's
     * JavaOnlyMap, whose copy keeps the stored objects as they are.
     */
    @Override
    public HashMap<String, Object> toHashMap() {
        HashMap<String, Object> out = new HashMap<>();
        for (Map.Entry<String, Object> e : values.entrySet()) {
            Object v = e.getValue();
            out.put(e.getKey(), plain(v));
        }
        return out;
    }

    static Object plain(Object v) {
        if (v instanceof WritableMap) return ((WritableMap) v).toHashMap();
        return v instanceof WritableArray ? ((WritableArray) v).toArrayList() : v;
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
