/* Stand-in for Stripe Terminal's exception (Stripe Terminal SDK, not on Maven): an error with its code. */
package com.stripe.stripeterminal.external.models;

public class TerminalException extends Exception {
    private final TerminalErrorCode errorCode;

    public TerminalException(TerminalErrorCode errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public TerminalErrorCode getErrorCode() {
        return errorCode;
    }
}
