/*
 * Stand-in for the result of Tap to Add's resolvers, a class of a Stripe paymentsheet later than
 * the served 20.47.3 (in no served jar): app.payments2.UnhandledStateResolver makes one from an
 * error, its code (a ValueProvider) and a third value (null there); it only holds them.
 */
package app.payments2;

public final class ResolutionResult {
    public final Throwable error;
    public final ValueProvider code;
    public final Object data;

    public ResolutionResult(Throwable error, ValueProvider code, Object data) {
        this.error = error;
        this.code = code;
        this.data = data;
    }
}
