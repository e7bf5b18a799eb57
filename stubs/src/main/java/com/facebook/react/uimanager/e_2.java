/* Stand-in for React Native's illegal view operation error (React Native host): a React tag with no view. */
package com.facebook.react.uimanager;

public class e_2 extends RuntimeException {
    public e_2(String message) {
        super(message);
    }
}
