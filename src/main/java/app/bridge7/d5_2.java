package app.bridge7;

/** Kotlin's Result helpers (kotlin.ResultKt). */
public final class d5_2 {
    private d5_2() {
    }

    /** Throws the exception of a failed Result value (ResultKt.throwOnFailure). */
    public static void b(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
