// Stand-in for a type of a Stripe paymentsheet FlowController later than the served 20.47.3 (in
// no served jar): the flow controller's action, which
// ActionEventSuspendLambda emits: CloseAction, BackAction or ErrorAction.
package app.checkout;

public abstract class CheckoutAction {
}
