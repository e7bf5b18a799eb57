/*
 * Receives a payment's next action together with its result in one call.
 */
package app.launchers;

import app.payment.NextAction;
import app.payment.PaymentResult;

public interface PaymentCallback {
    void onResult(NextAction nextAction, PaymentResult result);
}
