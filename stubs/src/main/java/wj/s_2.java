/*
 * Stand-in for R8's name of a type of a Stripe paymentsheet later than the served 20.47.3 (in no
 * served jar) that Tap to Add's ResolveContinuation and SyncContinuation keep across a suspension;
 * no file reads a member of it.
 */
package wj;

public class s_2 {
}
