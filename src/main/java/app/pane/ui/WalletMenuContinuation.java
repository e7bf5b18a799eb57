/*
 * invokeSuspend stores the delivered value in result, sets the high bit of label and re-enters the
 * owner's search with this object as the continuation.
 */
package app.pane.ui;

public final class WalletMenuContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final BusRouteSearcher this$0;

    public WalletMenuContinuation(BusRouteSearcher owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // Passes null as search's first argument and returns whatever search returns.
        return this.this$0.search(null, this);
    }
}
