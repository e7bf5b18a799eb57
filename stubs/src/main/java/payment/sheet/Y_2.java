/* Stand-in for R8's payment.sheet.Y_2, the companion of Z_2 (a later paymentsheet; no member read). */
package payment.sheet;

public final class Y_2 {
}
