package checks;

/** Argument checks: each throws IllegalArgumentException with its message when its condition fails. */
public final class Assertions {
    private Assertions() {
    }

    public static void check(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /** The message is a format with the value for its one %s. */
    public static void checkRange(long value, String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(String.format(message, value));
        }
    }

    /** The message is a format with the size and the least size for its two %s. */
    public static void checkSize(int size, int least, String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(String.format(message, size, least));
        }
    }
}
