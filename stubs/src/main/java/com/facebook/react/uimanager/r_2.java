// Stand-in for React Native's accessibility role (minified name): the role a view's props name,
// kept as given.
package com.facebook.react.uimanager;

public final class r_2 {
    public final String value;

    private r_2(String value) {
        this.value = value;
    }

    /** The role named by value. */
    public static r_2 a(String value) {
        return new r_2(value);
    }
}
