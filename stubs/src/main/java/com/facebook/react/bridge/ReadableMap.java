/* Stand-in for React Native's ReadableMap (React Native host): a JavaScript object handed to native code. */
package com.facebook.react.bridge;

import java.util.HashMap;
import java.util.Map;

public interface ReadableMap {
    /** The entries as plain Java values. */
    HashMap<String, Object> toHashMap();

    default boolean hasKey(String key) {
        return toHashMap().containsKey(key);
    }

    /** The kind of the value under [key], read from its Java type. */
    default ReadableType getType(String key) {
        Object value = toHashMap().get(key);
        if (value == null) return ReadableType.Null;
        if (value instanceof Boolean) return ReadableType.Boolean;
        if (value instanceof Number) return ReadableType.Number;
        if (value instanceof String) return ReadableType.String;
        if (value instanceof Map) return ReadableType.Map;
        return ReadableType.Array;
    }

    @SuppressWarnings("unchecked")
    default ReadableMap getMap(String key) {
        Object value = toHashMap().get(key);
        if (value == null) return null;
        HashMap<String, Object> entries = new HashMap<>((Map<String, Object>) value);
        return () -> entries;
    }

    default String getString(String key) {
        return (String) toHashMap().get(key);
    }
}
