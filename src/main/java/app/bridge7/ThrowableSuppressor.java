package app.bridge7;

/** Kotlin's Throwable.addSuppressed: keeps a later failure with the one that came first. */
public final class ThrowableSuppressor {
    private ThrowableSuppressor() {
    }

    public static void suppress(Throwable cause, Throwable later) {
        if (cause != later) {
            cause.addSuppressed(later);
        }
    }
}
