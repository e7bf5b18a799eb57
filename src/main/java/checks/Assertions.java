package checks;

/** Argument checks: each throws IllegalArgumentException with the message when its condition fails. */
public final class Assertions {
    private Assertions() {
    }

    public static void check(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
