package app.collectors;

import kotlin.coroutines.Continuation;

/**
 * The owner of the suspending {@code a} that {@code app.session.state.SuspendCallB} re-enters with
 * itself as the continuation.
 */
public interface ForwardingCollector {
    Object a(Object value, Continuation continuation);
}
