/*
 * Resume frame for FormField.fetch. It keeps the owning FormField, the latest result and a label.
 * When resumed, it re-enters fetch with a null argument and itself as the continuation.
 */
package app.image;

import continuations.BaseContinuationImpl;

import core.ResultWrapper;

import intrinsics.CoroutineSingletons;

public final class FetchContinuation extends BaseContinuationImpl {
    public int label;
    public Object result;
    public final FormField this$0;

    public FetchContinuation(FormField formField, BaseContinuationImpl continuation) {
        super(continuation);
        this.this$0 = formField;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set on every resume, which marks this frame as a resumption for
        // the re-entered fetch call.
        this.label |= Integer.MIN_VALUE;
        Object fetch = this.this$0.fetch(null, this);
        // COROUTINE_SUSPENDED is returned as is so that the caller suspends too; any finished
        // value is boxed in a ResultWrapper.
        return fetch == CoroutineSingletons.COROUTINE_SUSPENDED ? fetch : new ResultWrapper(fetch);
    }
}
