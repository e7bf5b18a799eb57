/*
 * Resume frame for the static FormField.resolveKey. It keeps the FormField, a String slot L$0, the
 * latest result and a label. On resume it calls resolveKey(this$0, null, 0, 0, this) and boxes any
 * finished value in a ResultWrapper.
 */
package app.image;

import continuations.BaseContinuationImpl;

import core.ResultWrapper;

import intrinsics.CoroutineSingletons;

public final class KeyContinuation extends BaseContinuationImpl {
    /**
     * Nothing in this class writes L$0; it is only carried on the frame.
     */
    public String L$0;
    public int label;
    public Object result;
    public final FormField this$0;

    public KeyContinuation(FormField formField, BaseContinuationImpl continuation) {
        super(continuation);
        this.this$0 = formField;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Passed null and zeros in place of the original arguments.
        Object resolveKey = FormField.resolveKey(this.this$0, null, 0, 0, this);
        return resolveKey == CoroutineSingletons.COROUTINE_SUSPENDED ? resolveKey : new ResultWrapper(resolveKey);
    }
}
