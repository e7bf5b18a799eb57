/*
 * A single shared error for payment intents lacking an amount or currency. It always reports the
 * fixed code and fixed message declared below rather than any stored message.
 */
package payments.sheet;

public final class MissingAmountError extends SheetException {
    public static final MissingAmountError errorCodeHolder = new MissingAmountError();
    /**
     * getErrorCode returns this string unchanged on every call.
     */
    public static final String errorCode = "missingAmountOrCurrency";
    public static final String errorMessage = "PaymentIntent must contain amount and currency.";

    @Override
    public final String getErrorCode() {
        return errorCode;
    }

    @Override // java.lang.Throwable
    public final String getMessage() {
        return errorMessage;
    }
}
