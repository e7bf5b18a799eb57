/*
 * Resume frame for FormField.process. It stores the owning FormField, the latest result and a
 * label. When resumed, it calls process again with a null argument and itself, and wraps the
 * outcome unless the call suspends.
 */
package app.image;

import continuations.BaseContinuationImpl;

import core.ResultWrapper;

import intrinsics.CoroutineSingletons;

public final class ProcessContinuation extends BaseContinuationImpl {
    public int label;
    public Object result;
    public final FormField this$0;

    public ProcessContinuation(FormField formField, BaseContinuationImpl continuation) {
        super(continuation);
        this.this$0 = formField;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set so the re-entered process call sees a resumed frame rather
        // than a fresh one.
        this.label |= Integer.MIN_VALUE;
        Object process = this.this$0.process(null, this);
        return process == CoroutineSingletons.COROUTINE_SUSPENDED ? process : new ResultWrapper(process);
    }
}
