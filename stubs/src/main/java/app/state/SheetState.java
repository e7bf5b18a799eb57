// Stand-in for a type of a Stripe paymentsheet FlowController later than the served 20.47.3 (in
// no served jar): the request that the init-success step takes; no member is read.
package app.state;

public final class SheetState {
}
