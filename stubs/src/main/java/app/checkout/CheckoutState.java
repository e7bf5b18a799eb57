// Stand-in for a type of a Stripe paymentsheet FlowController later than the served 20.47.3 (in
// no served jar): the state that the configuration step keeps and the init-success step and the selection reducer take; no member is read.
package app.checkout;

public final class CheckoutState {
}
