/*
 * Bundles a payment config, a payment flow and a checkout handler into one PaymentComponent. All
 * three fields are final, so they are set once in the constructor and never reassigned.
 */
package checkout.components;

import payments.PaymentConfig;

import app.content.CheckoutHandler;
import app.content.PaymentFlow;

public final class PaymentAdapter implements PaymentComponent {
    public final PaymentConfig config;
    public final PaymentFlow factory;
    public final CheckoutHandler handler;

    public PaymentAdapter(PaymentConfig paymentConfig, PaymentFlow paymentFlow, CheckoutHandler checkoutHandler) {
        this.config = paymentConfig;
        this.factory = paymentFlow;
        this.handler = checkoutHandler;
    }
}
