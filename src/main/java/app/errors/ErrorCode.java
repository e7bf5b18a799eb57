package app.errors;

/** The error codes the Stripe bridge reports to JavaScript, by name. */
public enum ErrorCode {
    Canceled,
    Timeout
}
