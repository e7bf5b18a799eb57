package app.payment;

import app.coroutines.impl.BaseContinuationImpl;

public final class RunContinuation extends BaseContinuationImpl {
    public Object result;
    public int resultState;
    public final SheetViewModel this$0;

    public RunContinuation(SheetViewModel viewModel, BaseContinuationImpl completion) {
        this.this$0 = viewModel;
        super(completion);
    }

    @Override  // BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The result and the sign bit are stored before run is re-entered, since run gets only
        // this continuation.
        this.resultState |= 0x80000000;
        return this.this$0.run(this);
    }
}
