/*
 * Continuation frame for SheetViewModel.run. On resumption it saves the result, sets the top bit
 * of resultState, and calls run again with this frame.
 */
package app.payment;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RunContinuation extends ContinuationImpl {
    public Object result;
    public int resultState;
    public final SheetViewModel this$0;

    public RunContinuation(SheetViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.this$0 = viewModel;
    }

    @Override  // ContinuationImpl
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.resultState |= 0x80000000;
        return this.this$0.run(this);
    }
}
