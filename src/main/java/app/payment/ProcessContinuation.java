/*
 * Continuation frame for MediaSessionHandler.process that keeps the confirmation option and
 * arguments in L$0 and L$1 across suspension. On resumption it saves the result, sets the top bit
 * of resultState, and calls process again with null arguments and this frame.
 */
package app.payment;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {
    public ConfirmationOption L$0;
    public ParcelableArguments L$1;
    public Object result;
    public int resultState;
    public final MediaSessionHandler this$0;

    public ProcessContinuation(MediaSessionHandler controller, ContinuationImpl completion) {
        super(completion);
        this.this$0 = controller;
    }

    @Override  // ContinuationImpl
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.resultState |= 0x80000000;
        return this.this$0.process(null, null, this);
    }
}
