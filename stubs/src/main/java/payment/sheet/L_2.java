/*
 * Stand-in for R8's payment.sheet.L_2, a class of a Stripe paymentsheet later than the served
 * 20.47.3: the selection type of payment.sheet.PaymentOptionsState's getSelection(). No member of
 * it is read.
 */
package payment.sheet;

public abstract class L_2 {
}
