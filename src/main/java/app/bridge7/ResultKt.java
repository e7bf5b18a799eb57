package app.bridge7;

/** Kotlin's Result helpers (kotlin.ResultKt). */
public final class ResultKt {
    private ResultKt() {
    }

    /** The failure value that runCatching gives for exception (ResultKt.createFailure). */
    public static Object reportError(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /** Rethrows the failure that a resumed coroutine was handed (ResultKt.throwOnFailure). */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
