package app.googlepay;

import kotlin.coroutines.Continuation;

/**
 * The owner of the suspending {@code resolve} that {@link ResolveContinuation} re-enters with
 * itself as the continuation.
 */
public interface PaymentResolver {
    Object resolve(Object request, Continuation continuation);
}
