package r5;

import kotlin.coroutines.Continuation;

/**
 * The owner of the suspending {@code process} that {@code app.expo.image.ForwardingContinuation}
 * re-enters with itself as the continuation.
 */
public interface CvcHolder {
    Object process(Continuation continuation);
}
