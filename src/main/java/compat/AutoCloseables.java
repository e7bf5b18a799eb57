package compat;

/** Closes an AutoCloseable (Kotlin's AutoCloseable.closeFinally without a cause). */
public final class AutoCloseables {
    private AutoCloseables() {
    }

    public static void close(AutoCloseable closeable) throws Exception {
        closeable.close();
    }
}
