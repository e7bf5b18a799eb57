/* Stand-in for React Native's ReadableMap (React Native host): a JavaScript object handed to native code. */
package com.facebook.react.bridge;

import java.util.HashMap;

public interface ReadableMap {
    /** The entries as plain Java values. */
    HashMap<String, Object> toHashMap();
}
