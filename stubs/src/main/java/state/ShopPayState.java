/*
 * Stand-in for the Shop Pay state of a Stripe paymentsheet later than the served 20.47.3 (in no
 * served jar) that ShopPayPresentContinuation keeps across a suspension; no file reads a
 * member of it.
 */
package state;

public class ShopPayState {
}
