/*
 * Resumes a coroutine suspended on a task once the task succeeds, so the code awaiting it
 * continues with the task's result.
 */
package app.continuations;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationImpl;

/** Resumes the awaiting continuation with the task's result (app/ui/support/TaskAwaiter). */
public final class ResumeHandler implements Function1<Object, Unit> {
    private final CancellableContinuationImpl continuation;

    public ResumeHandler(CancellableContinuationImpl continuation) {
        this.continuation = continuation;
    }

    @Override
    public Unit invoke(Object result) {
        // A plain value counts as a successful Result, so the awaiter receives it unchanged.
        continuation.resumeWith(result);
        return Unit.INSTANCE;
    }
}
