package app.payment;

import app.coroutines.impl.BaseContinuationImpl;

public final class ProcessContinuation extends BaseContinuationImpl {
    public ConfirmationOption L$0;
    public ParcelableArguments L$1;
    public Object result;
    public int resultState;
    public final MediaSessionHandler this$0;

    public ProcessContinuation(MediaSessionHandler controller, BaseContinuationImpl completion) {
        this.this$0 = controller;
        super(completion);
    }

    @Override  // BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // process is re-entered with null arguments, so its inputs must come from this object,
        // marked by the sign bit of resultState.
        this.resultState |= 0x80000000;
        return this.this$0.process(null, null, this);
    }
}
