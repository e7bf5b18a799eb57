package app.checks;

import java.util.Locale;

/** Argument checks. */
public final class Checks {
    private Checks() {
    }

    /** Throws IllegalArgumentException with the formatted message when the condition is false. */
    public static void checkArgument(boolean condition, String format, Object[] args) {
        if (!condition) {
            throw new IllegalArgumentException(String.format(Locale.US, format, args));
        }
    }
}
