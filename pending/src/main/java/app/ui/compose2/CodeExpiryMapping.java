/*
 * Builds a table indexed by VerificationErrorCode ordinal. The email-expired, SMS-expired and
 * invalid codes map to 1, 2 and 3, and every other code stays 0.
 */
package app.ui.compose2;

import verification.VerificationErrorCode;

/**
 * Ordinal lookup used by switches over verification error codes.
 */
public abstract class CodeExpiryMapping {
    public static final int[] $SwitchMap$verification$VerificationErrorCode;

    static {
        int[] is = new int[VerificationErrorCode.values().length];
        // Each entry has its own try so that a constant missing at runtime leaves only its own
        // slot at 0 and the rest still fill.
        try {
            is[VerificationErrorCode.EMAIL_CODE_EXPIRED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[VerificationErrorCode.SMS_CODE_EXPIRED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[VerificationErrorCode.CODE_INVALID.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$verification$VerificationErrorCode = is;
    }
}
