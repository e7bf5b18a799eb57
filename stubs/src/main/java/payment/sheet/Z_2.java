/*
 * Stand-in for R8's payment.sheet.Z_2, a class of a Stripe paymentsheet later than the served
 * 20.47.3 (no served Stripe jar has Shop Pay): the static block of its ShopPay object
 * (app.ui2.ShopPayStep) reads its companion; no member is read.
 */
package payment.sheet;

public abstract class Z_2 {
    public static final Y_2 Companion = new Y_2();
}
