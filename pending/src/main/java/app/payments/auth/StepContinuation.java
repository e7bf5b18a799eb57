/*
 * Holds resume state for Authenticator.authenticateStep, keeping a PaymentFlow, a MediaSessionImpl
 * and three ints (savedInt, savedIndex, savedCount) across suspension. invokeSuspend stores the
 * result, sets label's top bit, and calls authenticateStep with nulls, 0 and itself.
 */
package app.payments.auth;

import app.content.PaymentFlow;
import app.coroutine.internal.ContinuationImpl;
import app.media.MediaSessionImpl;

public final class StepContinuation extends ContinuationImpl {

    public PaymentFlow flow;
    public MediaSessionImpl session;
    public int savedInt;
    public int savedIndex;
    public int savedCount;
    public Object result;
    public int label;
    public final Authenticator authenticator;

    public StepContinuation(Authenticator authenticator, ContinuationImpl completion) {
        super(completion);
        this.authenticator = authenticator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.authenticator.authenticateStep(null, null, 0, null, this);
    }
}
