/* Stand-in for React Native's ReadableType (React Native host): the kinds of value JavaScript hands over. */
package com.facebook.react.bridge;

public enum ReadableType {
    Null,
    Boolean,
    Number,
    String,
    Map,
    Array
}
