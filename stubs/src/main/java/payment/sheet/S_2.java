/*
 * Stand-in for the sheet state that payment.sheet.PaymentOptionResolver takes beside a later
 * Stripe paymentsheet's payment method metadata (in no served jar under this name). No member of it
 * is read by the files in the build.
 */
package payment.sheet;

public abstract class S_2 {
}
