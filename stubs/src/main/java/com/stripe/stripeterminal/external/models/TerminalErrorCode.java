/* Stand-in for Stripe Terminal's error codes (Stripe Terminal SDK, not on Maven): the Tap to Pay device codes the app names. */
package com.stripe.stripeterminal.external.models;

import java.util.Locale;

public enum TerminalErrorCode {
    TAP_TO_PAY_DEVICE_TAMPERED,
    TAP_TO_PAY_UNSUPPORTED_DEVICE;

    /** The code as logs name it: its name in lower case. */
    public String toLogString() {
        return name().toLowerCase(Locale.ROOT);
    }
}
