/*
 * Holds resume state for Authenticator.authenticate, keeping a PaymentFlow, a MediaSessionImpl and
 * an int across suspension. invokeSuspend stores the result, sets label's top bit, and calls
 * authenticate with null, null, 0 and itself.
 */
package app.payments.auth;

import app.content.PaymentFlow;
import app.coroutine.internal.ContinuationImpl;
import app.media.MediaSessionImpl;

public final class SessionContinuation extends ContinuationImpl {

    public PaymentFlow flow;
    public MediaSessionImpl session;
    public int savedInt;
    public Object result;
    public int label;
    public final Authenticator authenticator;

    public SessionContinuation(Authenticator authenticator, ContinuationImpl completion) {
        super(completion);
        this.authenticator = authenticator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.authenticator.authenticate(null, null, 0, this);
    }
}
