/*
 * Single-method contract resolving PaymentMethodMetadata with a Continuation, in suspend-function
 * form.
 */
package app.payments2;

public interface ResultResolver {
    Object resolve(com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata event, kotlin.coroutines.Continuation continuation);
}
