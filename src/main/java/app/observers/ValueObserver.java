package app.observers;

import kotlin.coroutines.Continuation;

/**
 * The owner of the suspending {@code a} that {@code app.session.state.SuspendCall} re-enters with
 * itself as the continuation.
 */
public interface ValueObserver {
    Object a(Object value, Continuation continuation);
}
