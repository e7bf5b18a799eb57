// Stand-in for React Native's JSApplicationIllegalArgumentException (React Native host): a bad
// argument from JavaScript.
package com.facebook.react.bridge;

public class JSApplicationIllegalArgumentException extends RuntimeException {
    public JSApplicationIllegalArgumentException(String message, Throwable cause) {
        super(message, cause);
    }
}
