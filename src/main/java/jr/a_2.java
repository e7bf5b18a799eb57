package jr;

/**
 * Kotlin's coroutine marker: COROUTINE_SUSPENDED is the very object that
 * kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() returns.
 */
public final class a_2 {
    public static final kotlin.coroutines.intrinsics.CoroutineSingletons COROUTINE_SUSPENDED =
            kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

    private a_2() {
    }
}
