/*
 * Holds a cancellable continuation; when the listener callback f() fires, it cancels it with a
 * null cause, so the waiting coroutine ends with a CancellationException.
 */
package app.handlers;

import kotlinx.coroutines.CancellableContinuationImpl;

/** The task's cancel listener (kind 1): cancels the awaiting continuation (app/ui/support/TaskAwaiter). */
public final class CompletionHandler implements xb.c_2 {
    private final CancellableContinuationImpl continuation;
    private final int kind;

    public CompletionHandler(CancellableContinuationImpl continuation, int kind) {
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public void f() {
        continuation.cancel(null);
    }
}
