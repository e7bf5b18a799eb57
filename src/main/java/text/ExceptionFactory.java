package text;

/** Builds the messages of arithmetic exceptions. */
public final class ExceptionFactory {
    private ExceptionFactory() {
    }

    /** message(1, "overflow: f(", 2, ", ", ")") is "overflow: f(1, 2)". */
    public static String message(int first, String prefix, int second, String separator, String suffix) {
        return prefix + first + separator + second + suffix;
    }
}
