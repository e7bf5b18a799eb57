package helpers;

/** Pieces of the generated hashCode and toString of value classes. */
public final class ExceptionFactory {
    private ExceptionFactory() {
    }

    /** One step of a field-by-field hash: adds the value's hash, then multiplies. */
    public static int hashLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** Appends the four parts in order. */
    public static void appendPair(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first).append(second).append(third).append(fourth);
    }
}
