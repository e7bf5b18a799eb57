/*
 * Form state that carries an integer error code, with value equality based on that code. Two
 * instances with code 8 are equal and hash alike. toString places the code between the prefix
 * GooglePay(errorCode= and the suffix ).
 */
package app.payment;

import text.MessageFormat;

public final class GooglePayError implements FormState {
    public final int errorCode;

    public GooglePayError(int errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof GooglePayError)) {
            return false;
        }
        return this.errorCode == ((GooglePayError)other).errorCode;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.errorCode);
    }

    @Override
    public String toString() {
        return MessageFormat.surround(this.errorCode, "GooglePay(errorCode=", ")");
    }
}
