/*
 * Holds a payment request with its auth store; handled is the only mutable field and starts false
 * until a caller sets it.
 */
package app.wiring2;

import app.payment.PaymentRequest;
import app.payments2.AuthStore;

public final class PendingRequest {
    public final PaymentRequest request;

    public final AuthStore authStore;

    public boolean handled;

    public PendingRequest(final PaymentRequest request, final AuthStore authStore) {
        this.request = request;
        this.authStore = authStore;
    }
}
