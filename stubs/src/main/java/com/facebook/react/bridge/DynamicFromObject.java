// Stand-in for React Native's DynamicFromObject (React Native host): a Dynamic over a plain value.
package com.facebook.react.bridge;

public class DynamicFromObject implements Dynamic {
    private final Object value;

    public DynamicFromObject(Object value) {
        this.value = value;
    }

    @Override
    public ReadableMap asMap() {
        return (ReadableMap) value;
    }
}
