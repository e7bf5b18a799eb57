/*
 * Turns a PaymentOutcome into a result for PaymentHost. If the outcome has a token, a new
 * PaymentOptionTask is passed to i_2.b and the method returns. Otherwise it emits a timeout or
 * cancel map and clears timeoutPending.
 */
package app.payment.bridge;

import com.facebook.react.bridge.WritableMap;

import app.core4.ResultMapFactory;
import app.errors.ErrorCode;
import app.outcome.PaymentOutcome;
import app.token.ProcessingToken;

import Os.G_2;
import Os.Q_2;
import Os.i_2;

public final class PaymentResultHandler {
    public final PaymentHost host;

    public PaymentResultHandler(PaymentHost paymentHost) {
        this.host = paymentHost;
    }

    public final void handleResult(PaymentOutcome outcome) {
        String str = ErrorCode.Timeout.toString();
        String str2 = ErrorCode.Canceled.toString();
        ProcessingToken processingToken = outcome.token;
        PaymentHost paymentHost = this.host;
        // On the token path, timeoutPending is left unchanged and nothing is emitted here.
        if (processingToken != null) {
            i_2.b(G_2.b(Q_2.a), null, null, new PaymentOptionTask(processingToken, paymentHost, outcome, null), 3);
            return;
        }
        // timeoutPending picks the Timeout code; otherwise the outcome is reported as Canceled.
        WritableMap create = paymentHost.timeoutPending ? ResultMapFactory.create(str, "The payment has timed out") : ResultMapFactory.create(str2, "The payment option selection flow has been canceled");
        // The flag is cleared before emit, so a later outcome without a token reports a cancel
        // unless the flag is set again.
        paymentHost.timeoutPending = false;
        paymentHost.emit(create);
    }
}
