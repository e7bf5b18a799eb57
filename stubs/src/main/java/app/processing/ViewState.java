// Stand-in for a type of a Stripe paymentsheet FlowController later than the served 20.47.3 (in
// no served jar): the value the selection reducer (ReducerFunction) takes and gives; no member is read.
package app.processing;

public final class ViewState {
}
