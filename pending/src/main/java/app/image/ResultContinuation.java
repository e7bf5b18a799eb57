/*
 * Resume frame for the static FormField.resolveResult. It stores the FormField, a String slot L$0,
 * the latest result and a label. When resumed, it calls resolveResult with a null argument and
 * itself, returning the suspension marker as is or a ResultWrapper around any other value.
 */
package app.image;

import continuations.BaseContinuationImpl;

import core.ResultWrapper;

import intrinsics.CoroutineSingletons;

public final class ResultContinuation extends BaseContinuationImpl {
    public String L$0;
    public int label;
    public Object result;
    public final FormField this$0;

    public ResultContinuation(FormField formField, BaseContinuationImpl continuation) {
        super(continuation);
        this.this$0 = formField;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label marks the frame as resumed before resolveResult is re-entered.
        this.label |= Integer.MIN_VALUE;
        Object resolveResult = FormField.resolveResult(this.this$0, null, this);
        return resolveResult == CoroutineSingletons.COROUTINE_SUSPENDED ? resolveResult : new ResultWrapper(resolveResult);
    }
}
