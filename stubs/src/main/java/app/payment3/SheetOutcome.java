// Stand-in for a type of a Stripe paymentsheet FlowController later than the served 20.47.3 (in
// no served jar): the outcome of a sheet the flow controller
// opened: SheetClosed, SheetBack or SheetFailed, as ActionEventSuspendLambda tells them apart.
package app.payment3;

public abstract class SheetOutcome {
}
