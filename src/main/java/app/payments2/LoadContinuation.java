/*
 * Continuation that records the resumed result, sets the sign bit of flags (0 becomes
 * Integer.MIN_VALUE), and re-enters owner.load with null arguments and itself.
 */
package app.payments2;

public final class LoadContinuation extends kr.c_2 {
    public Object result;
    public int flags;
    public final PaymentResolver owner;

    public LoadContinuation(PaymentResolver paymentResolver, kr.c_2 continuation) {
        super(continuation);
        this.owner = paymentResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.load(null, null, this);
    }
}
