/*
 * Stand-in for R8's payment.sheet.G_2, a class of a Stripe paymentsheet later than the served
 * 20.47.3 that its Tap to Add code takes (app.payments2.ResultResolver's event); no member is read.
 */
package payment.sheet;

public class G_2 {
}
