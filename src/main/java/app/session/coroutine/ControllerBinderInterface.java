package app.session.coroutine;

import kotlin.coroutines.Continuation;

/**
 * The owner of the suspending {@code awaitOwner} that {@link ContinuationStateC} re-enters with
 * itself as the continuation.
 */
public interface ControllerBinderInterface {
    Object awaitOwner(Continuation continuation);
}
