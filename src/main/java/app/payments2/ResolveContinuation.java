/*
 * Continuation for delegate.resolve: it stores the resumed value, ORs Integer.MIN_VALUE into flags
 * and calls resolve again with a null event and itself. The session, resolver, mutex and state
 * fields are not written here.
 */
package app.payments2;

public final class ResolveContinuation extends kr.c_2 {
    public com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata session;
    public PaymentResolver resolver;
    public wj.s_2 mutex;
    public int state;
    public Object result;
    public int flags;
    public final PaymentResolver delegate;

    public ResolveContinuation(PaymentResolver delegate, kr.c_2 completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.delegate.resolve(null, this);
    }
}
