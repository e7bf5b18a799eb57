/* Stand-in for React Native's performance marker names (React Native host). */
package com.facebook.react.bridge;

public enum ReactMarkerConstants {
    RUN_JS_BUNDLE_START,
    RUN_JS_BUNDLE_END,
    CONTENT_APPEARED
}
