package app.challenge;

import kotlin.coroutines.Continuation;

/**
 * The owner of the suspending {@code run} that {@link ChallengeResumeContinuation} re-enters with
 * itself as the continuation.
 */
public interface ChallengeRunner {
    Object run(Object first, Continuation continuation);
}
