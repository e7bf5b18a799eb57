/* Stand-in for React Native's Dynamic (React Native host): a JavaScript value of a kind known only at run time. */
package com.facebook.react.bridge;

public interface Dynamic {
    /** The value as a JavaScript object, or null when it is none. */
    ReadableMap asMap();
}
