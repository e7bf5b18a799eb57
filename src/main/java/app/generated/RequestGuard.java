package app.generated;

import kotlin.coroutines.Continuation;

/**
 * The owner of the suspending {@code execute} that {@link RetryContinuation} re-enters with itself
 * as the continuation (keeping a {@link RequestEntry} and a mutex across its suspensions).
 */
public interface RequestGuard {
    Object execute(Object request, Continuation continuation);
}
