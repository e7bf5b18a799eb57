/*
 * Holds resume state for AuthenticationRunner.load. The request, eventBuilder and savedInt fields
 * carry values across a suspension. invokeSuspend stores the result, sets label's top bit, and
 * returns whatever load gives when called with null and itself.
 */
package app.payments.auth;

import app.coroutine.internal.ContinuationImpl;
import app.events.EventRecordBuilder;
import app.payments.model.PaymentRequest;

public final class LoadContinuation extends ContinuationImpl {

    public PaymentRequest request;
    public EventRecordBuilder eventBuilder;
    public int savedInt;
    public Object result;
    public int label;
    public final AuthenticationRunner runner;

    public LoadContinuation(AuthenticationRunner runner, ContinuationImpl completion) {
        super(completion);
        this.runner = runner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.runner.load(null, this);
    }
}
