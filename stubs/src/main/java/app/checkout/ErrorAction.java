// Stand-in for a type of a Stripe paymentsheet FlowController later than the served 20.47.3 (in
// no served jar): the flow controller's action for a failed
// sheet outcome, which ActionEventSuspendLambda makes with the outcome's error.
package app.checkout;

public final class ErrorAction extends CheckoutAction {
    public final Throwable error;

    public ErrorAction(Throwable error) {
        this.error = error;
    }
}
