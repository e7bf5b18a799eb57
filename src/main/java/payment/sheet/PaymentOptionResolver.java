/*
 * Resolver contract keyed by payment method metadata. By default, resolveFlow asks getResolver for
 * a g_2 and returns that object's a(type).
 */
package payment.sheet;

import java.util.List;

import com.stripe.android.lpmfoundations.FormHeaderInformation;
import app.payment4.g_2;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import payment.sheet.S_2;
import payment.processing.c_2;

public interface PaymentOptionResolver extends PaymentOption {
    g_2 getResolver(PaymentMethodMetadata ev);

    List resolveOptions(PaymentMethodMetadata ev, S_2 state);

    default FormHeaderInformation resolveFlow(PaymentMethodMetadata ev, boolean preferExternal, c_2 type) {
        // The default ignores preferExternal. getResolver must not return null, or the next line
        // throws NullPointerException.
        g_2 resolver = getResolver(ev);
        return resolver.a(type);
    }
}
