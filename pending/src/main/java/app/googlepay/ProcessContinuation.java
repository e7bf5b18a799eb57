/*
 * Resumes the static PaymentState.resolvePayment after storing the resumed value in result,
 * passing it the PaymentState given at construction plus this continuation.
 */
package app.googlepay;

import kr.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {

    public PaymentState state;
    public Object result;
    public int label;
    public final PaymentState owner;

    public ProcessContinuation(PaymentState state, ContinuationImpl continuation) {
        super(continuation);
        this.owner = state;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits, so a label of 0 becomes Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        return PaymentState.resolvePayment(this.owner, this);
    }
}
