// Stand-in for a type of a Stripe paymentsheet FlowController later than the served 20.47.3 (in
// no served jar): the emitter of the flow controller's actions;
// what emit does is in no file, so it stays abstract.
package app.payment.bridge;

import app.checkout.CheckoutAction;

public interface PaymentEventEmitter {
    void emit(CheckoutAction action);
}
