/*
 * Stand-in for the screen flow that app.parcel.ParcelStateHolder hands out beside a later
 * Stripe paymentsheet's payment method metadata (in no served jar under this name). No member of it
 * is read.
 */
package app.layout;

public abstract class ScreenFlow {
}
