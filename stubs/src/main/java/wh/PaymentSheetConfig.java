/*
 * Stand-in for R8's wh.PaymentSheetConfig, a class of a Stripe paymentsheet later than the served
 * 20.47.3 (the package of wh.b_2): what payments.sheet.SessionProvider hands out and
 * SheetStateHandler takes. No member of it is read.
 */
package wh;

public abstract class PaymentSheetConfig {
}
