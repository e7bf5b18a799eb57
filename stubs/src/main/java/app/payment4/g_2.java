/*
 * Stand-in for the per-method resolver of a later Stripe paymentsheet (in no served jar under this
 * name) that payment.sheet.PaymentOptionResolver gets for the payment method metadata and
 * asks for the header of a processing type. No file shows the work of `a`, so it is abstract.
 */
package app.payment4;

import com.stripe.android.lpmfoundations.FormHeaderInformation;
import payment.processing.c_2;

public abstract class g_2 {
    public abstract FormHeaderInformation a(c_2 type);
}
