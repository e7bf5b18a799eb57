/*
 * Callback that takes a coroutine continuation and returns an untyped result.
 */
package checkout.flow;

import kotlin.coroutines.Continuation;

public interface ResultCallback {
    Object invoke(Continuation continuation);
}
