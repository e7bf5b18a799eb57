package app.support;

/** Helpers of generated value classes. */
public final class ExceptionFactory {
    private ExceptionFactory() {
    }

    /** One step of a field-by-field hash: adds the value's hash, then multiplies. */
    public static int hashStep(double value, int hash, int multiplier) {
        return (hash + Double.hashCode(value)) * multiplier;
    }
}
