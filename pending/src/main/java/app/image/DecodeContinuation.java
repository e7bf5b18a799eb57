/*
 * Resume frame for FormField.decode. It holds the owning FormField, the latest result and a label.
 * On resume it re-enters decode with a null first argument and zero for both int arguments, boxing
 * any finished value.
 */
package app.image;

import continuations.BaseContinuationImpl;

import core.ResultWrapper;

import intrinsics.CoroutineSingletons;

public final class DecodeContinuation extends BaseContinuationImpl {
    public int label;
    public Object result;
    public final FormField this$0;

    public DecodeContinuation(FormField formField, BaseContinuationImpl continuation) {
        super(continuation);
        this.this$0 = formField;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label flags this frame as a resumption before decode is called again.
        this.label |= Integer.MIN_VALUE;
        Object decode = this.this$0.decode(null, 0, 0, this);
        // A suspension marker passes through unchanged; any other value is wrapped in a
        // ResultWrapper.
        return decode == CoroutineSingletons.COROUTINE_SUSPENDED ? decode : new ResultWrapper(decode);
    }
}
