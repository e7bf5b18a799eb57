package Hj;

import kotlin.coroutines.Continuation;

/**
 * R8's name for the owner of the suspending {@code i} that {@code coroutine.InvokeSuspendContinuationI}
 * re-enters with itself as the continuation.
 */
public interface a_2 {
    Object i(Object argument, Continuation continuation);
}
