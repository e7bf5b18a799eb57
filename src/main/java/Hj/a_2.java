package Hj;

import kotlin.coroutines.Continuation;

/**
 * R8's name for the owner of the suspending {@code i} and {@code j} that
 * {@code coroutine.InvokeSuspendContinuationI} and {@code InvokeSuspendContinuationJ} re-enter with
 * themselves as the continuation.
 */
public interface a_2 {
    Object i(Object argument, Continuation continuation);

    Object j(Object argument, Continuation continuation);
}
