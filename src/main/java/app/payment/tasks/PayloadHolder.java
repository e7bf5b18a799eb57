/*
 * Holds one PaymentPayload in a final field and adds no behavior.
 */
package app.payment.tasks;

import app.payments2.PaymentPayload;

public final class PayloadHolder {
    public final PaymentPayload payload;

    public PayloadHolder(PaymentPayload payload) {
        this.payload = payload;
    }
}
