/* Stand-in for React Native's JavaOnlyArray (React Native host): a WritableArray kept in a Java list. */
package com.facebook.react.bridge;

import java.util.ArrayList;

public class JavaOnlyArray implements WritableArray {
    private final ArrayList<Object> values = new ArrayList<>();

    @Override
    public int size() {
        return values.size();
    }

    @Override
    public void pushNull() {
        values.add(null);
    }

    @Override
    public void pushBoolean(boolean value) {
        values.add(value);
    }

    @Override
    public void pushDouble(double value) {
        values.add(value);
    }

    @Override
    public void pushString(String value) {
        values.add(value);
    }

    @Override
    public void pushMap(WritableMap value) {
        values.add(value);
    }

    @Override
    public void pushArray(WritableArray value) {
        values.add(value);
    }

    @Override
    public ArrayList<Object> toArrayList() {
        // Nested maps and arrays become plain Java values in this stub, unlike React Native's
        // JavaOnlyArray, whose copy keeps the pushed objects as they are.
        ArrayList<Object> out = new ArrayList<>();
        for (Object v : values) {
            out.add(JavaOnlyMap.plain(v));
        }
        return out;
    }
}
