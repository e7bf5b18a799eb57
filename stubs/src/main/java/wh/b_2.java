/*
 * Stand-in for R8's wh.b_2, a class of a Stripe paymentsheet later than the served 20.47.3: the
 * error type of payment.sheet.PaymentOptionsState's getError(). No member of it is read.
 */
package wh;

public abstract class b_2 {
}
