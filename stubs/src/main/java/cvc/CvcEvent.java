/*
 * Stand-in for the CVC field's event type of a Stripe paymentsheet later than the served 20.47.3
 * (its Tap to Add card-added screen; in no served jar): app.payment.state.StateUpdateCoroutine
 * takes one and checks its kind; no member is read.
 */
package cvc;

public interface CvcEvent {
}
