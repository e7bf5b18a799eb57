/*
 * Continuation frame for SheetViewModel.start that keeps the arguments and the handler in L$0 and
 * L$1 across suspension. On resumption it saves the result, sets the top bit of state, and calls
 * start again with null arguments and this frame.
 */
package app.payment;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StartContinuation extends ContinuationImpl {
    public ParcelableArguments L$0;
    public MediaSessionHandler L$1;
    public Object result;
    public int state;
    public final SheetViewModel this$0;

    public StartContinuation(SheetViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.this$0 = viewModel;
    }

    @Override  // ContinuationImpl
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.state |= 0x80000000;
        return this.this$0.start(null, null, null, this);
    }
}
