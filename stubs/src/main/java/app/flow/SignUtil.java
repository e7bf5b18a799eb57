// Stand-in for a type of a Stripe paymentsheet FlowController later than the served 20.47.3 (in
// no served jar): its flow controller (DefaultFlowController), as far as
// ActionEventSuspendLambda, its sheet-outcome lambda, reads it: the emitter of its actions.
package app.flow;

import app.payment.bridge.PaymentEventEmitter;

public abstract class SignUtil {
    public final PaymentEventEmitter emitter;

    protected SignUtil(PaymentEventEmitter emitter) {
        this.emitter = emitter;
    }
}
