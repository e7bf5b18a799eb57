/*
 * Holds resume state for LinkViewModel.linkAccount. On resume it stores the result, sets the sign
 * bit of label and calls linkAccount again with itself.
 */
package payment;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LinkContinuation extends ContinuationImpl {
    public final LinkViewModel viewModel;
    public int label;
    public Object result;

    public LinkContinuation(LinkViewModel linkViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = linkViewModel;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Flag the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        // For example, a label of 1 becomes -2147483647 after the OR.
        return LinkViewModel.linkAccount(this.viewModel, this);
    }
}
