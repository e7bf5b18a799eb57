// Stand-in for a type of a Stripe paymentsheet FlowController later than the served 20.47.3 (in
// no served jar): the selection that the selection reducer takes; no member is read.
package app.sheet;

public final class SheetSelection {
}
