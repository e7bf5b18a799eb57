// Stand-in for a type of a Stripe paymentsheet FlowController later than the served 20.47.3 (in
// no served jar): a value that the configuration step's frame (StateSuspendContinuation) keeps; no member is read.
package app.flow;

public final class ControllerInfoEntry {
}
