// Stand-in for React Native's view role enum (minified name): its entries by index; no file names
// one, so none is written and every index is out of range.
package com.facebook.react.uimanager;

public enum v_2 {
    ;

    /** The roles, indexed as the props send them. */
    public static v_2[] a() {
        return values();
    }
}
