/*
 * Resumes PaymentResolver.resolve: it keeps the resumed value in result and calls resolve again
 * with null and this continuation.
 */
package app.googlepay;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final PaymentResolver owner;

    public ResolveContinuation(PaymentResolver paymentResolver, ContinuationImpl continuation) {
        super(continuation);
        this.owner = paymentResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added, so a label of 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolve(null, this);
    }
}
