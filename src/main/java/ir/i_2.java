package ir;

import kotlin.coroutines.EmptyCoroutineContext;

/** Kotlin's empty coroutine context: a is EmptyCoroutineContext.INSTANCE itself. */
public final class i_2 {
    public static final EmptyCoroutineContext a = EmptyCoroutineContext.INSTANCE;

    private i_2() {
    }
}
