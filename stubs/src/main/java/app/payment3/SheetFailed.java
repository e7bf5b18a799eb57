// Stand-in for a type of a Stripe paymentsheet FlowController later than the served 20.47.3 (in
// no served jar): the failed sheet outcome, whose error
// ActionEventSuspendLambda hands on.
package app.payment3;

public final class SheetFailed extends SheetOutcome {
    public final Throwable error;

    public SheetFailed(Throwable error) {
        this.error = error;
    }
}
