/*
 * Resumes PaymentHandler.finalizeOrder: it stores the resumed value in result and calls
 * finalizeOrder again with this continuation as its only argument.
 */
package app.googlepay;

import kr.ContinuationImpl;

public final class FinalizeContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final PaymentHandler owner;

    public FinalizeContinuation(PaymentHandler paymentHandler, ContinuationImpl continuation) {
        super(continuation);
        this.owner = paymentHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs in the sign bit, so the lower bits, for example a label of 2, can still be read.
        this.label |= Integer.MIN_VALUE;
        return this.owner.finalizeOrder(this);
    }
}
