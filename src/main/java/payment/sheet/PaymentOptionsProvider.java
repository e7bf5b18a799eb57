/*
 * Contract with five queries: a flag, an option and a support check for given metadata, a payment
 * method type, and a set of methods chosen by a boolean.
 */
package payment.sheet;

import java.util.Set;

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.model.PaymentMethod;

public interface PaymentOptionsProvider {
    boolean isEnabled();
    PaymentOption getOption(PaymentMethodMetadata ev);
    PaymentMethod.Type getType();
    Set getAvailableMethods(boolean include);
    boolean isSupported(PaymentMethodMetadata ev);
}
