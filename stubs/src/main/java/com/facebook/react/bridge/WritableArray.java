/* Stand-in for React Native's WritableArray (React Native host): an array the native side fills for JavaScript. */
package com.facebook.react.bridge;

import java.util.ArrayList;

public interface WritableArray extends ReadableArray {
    void pushNull();

    void pushBoolean(boolean value);

    void pushDouble(double value);

    void pushString(String value);

    void pushMap(WritableMap value);

    void pushArray(WritableArray value);

    /** The items as plain Java values, as JavaScript receives them. */
    ArrayList<Object> toArrayList();
}
