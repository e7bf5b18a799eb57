/*
 * Holds the two Tap to Pay terminal error codes, device tampered and unsupported device, in one
 * static list.
 */
package app.payments2;

import com.stripe.stripeterminal.external.models.TerminalErrorCode;

import java.util.List;

public abstract class TapToPayErrorCodes {
    public static final List TAP_TO_PAY_ERROR_CODES = er.o_2.j(new TerminalErrorCode[]{TerminalErrorCode.TAP_TO_PAY_DEVICE_TAMPERED, TerminalErrorCode.TAP_TO_PAY_UNSUPPORTED_DEVICE});
}
