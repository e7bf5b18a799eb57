package Hj;

import kotlin.coroutines.Continuation;

/**
 * R8's name for the owner of the suspending {@code i} that {@code coroutine.InvokeSuspendContinuationI}
 * re-enters with itself as the continuation; the first commit holds neither the class nor that
 * body, so the type declares only the member its frame calls.
 */
public interface a_2 {
    Object i(Object argument, Continuation continuation);
}
