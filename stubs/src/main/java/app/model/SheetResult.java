// Stand-in for a type of a Stripe paymentsheet FlowController later than the served 20.47.3 (in
// no served jar): a result that the configuration step's frame keeps; no member is read.
package app.model;

public final class SheetResult {
}
