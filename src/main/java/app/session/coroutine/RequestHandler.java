package app.session.coroutine;

import kotlin.coroutines.Continuation;

/**
 * The owner of the suspending {@code handle} that {@link ContinuationStateD} re-enters with itself
 * as the continuation, its six arguments then read from the frame.
 */
public interface RequestHandler {
    Object handle(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Continuation continuation);
}
