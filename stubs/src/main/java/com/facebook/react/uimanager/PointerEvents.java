// Stand-in for React Native's PointerEvents (React Native host): the four values of a view's
// pointerEvents prop.
package com.facebook.react.uimanager;

public enum PointerEvents {
    NONE,
    BOX_NONE,
    BOX_ONLY,
    AUTO
}
