// Stand-in for a type of a Stripe paymentsheet FlowController later than the served 20.47.3 (in
// no served jar): the flow controller's action for a sheet
// outcome that ActionEventSuspendLambda makes, with the flag it is made with.
package app.checkout;

public final class CloseAction extends CheckoutAction {
    public final boolean flag;

    public CloseAction(boolean flag) {
        this.flag = flag;
    }
}
