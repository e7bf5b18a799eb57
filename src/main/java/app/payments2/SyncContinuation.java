/*
 * Continuation for owner.sync: it keeps the resumed value, ORs Integer.MIN_VALUE into flags, and
 * calls sync again with three nulls and itself. The event and observer fields are not set here.
 */
package app.payments2;

public final class SyncContinuation extends kr.c_2 {
    public com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata event;
    public wj.s_2 observer;
    public Object result;
    public int flags;
    public final PaymentResolver owner;

    public SyncContinuation(PaymentResolver paymentResolver, kr.c_2 continuation) {
        super(continuation);
        this.owner = paymentResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.sync(null, null, null, this);
    }
}
