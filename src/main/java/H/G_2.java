package H;

import kotlin.coroutines.Continuation;

/**
 * R8's name for the owner of the suspending {@code a} that {@code app.flow2.ResumeContinuation}
 * re-enters with itself as the continuation.
 */
public interface G_2 {
    Object a(Object argument, Continuation continuation);
}
