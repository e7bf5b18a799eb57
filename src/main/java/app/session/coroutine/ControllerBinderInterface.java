package app.session.coroutine;

import kotlin.coroutines.Continuation;

/**
 * The owner of the suspending {@code awaitOwner}, {@code awaitResult} and {@code awaitLabel} that
 * {@link ContinuationStateC}, {@link ContinuationState} and {@link ContinuationStateB} re-enter with
 * themselves as the continuation.
 */
public interface ControllerBinderInterface {
    Object awaitOwner(Continuation continuation);

    Object awaitResult(Continuation continuation);

    Object awaitLabel(Continuation continuation);

    /** R8's static accessor of {@code awaitResult}, as {@link ContinuationState} calls it. */
    static Object awaitResult(ControllerBinderInterface owner, Continuation continuation) {
        return owner.awaitResult(continuation);
    }

    /** R8's static accessor of {@code awaitLabel}, as {@link ContinuationStateB} calls it. */
    static Object awaitLabel(ControllerBinderInterface owner, Continuation continuation) {
        return owner.awaitLabel(continuation);
    }
}
