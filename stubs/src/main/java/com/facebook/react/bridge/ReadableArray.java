// Stand-in for React Native's ReadableArray (React Native host): an array from JavaScript.
package com.facebook.react.bridge;

public interface ReadableArray {
    int size();
}
