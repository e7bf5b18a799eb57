// Stand-in for a type of a Stripe paymentsheet FlowController later than the served 20.47.3 (in
// no served jar): a sheet outcome that
// ActionEventSuspendLambda tells apart; no member is read.
package app.payment3;

public final class SheetClosed extends SheetOutcome {
}
