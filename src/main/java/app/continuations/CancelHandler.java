package app.continuations;

import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuationImpl;

/** The task's failure listener: resumes the awaiting continuation with the exception (app/ui/support/TaskAwaiter). */
public final class CancelHandler implements xb.e_2 {
    private final CancellableContinuationImpl continuation;

    public CancelHandler(CancellableContinuationImpl continuation) {
        this.continuation = continuation;
    }

    @Override
    public void d(Exception exception) {
        continuation.resumeWith(ResultKt.createFailure(exception));
    }
}
