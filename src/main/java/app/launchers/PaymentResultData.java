package app.launchers;

import app.payment.NextAction;
import app.payment.PaymentResult;

/** The launcher input `PaymentResultHandler` builds: the next action and the payment result. */
public final class PaymentResultData {
    public final NextAction nextAction;
    public final PaymentResult result;

    public PaymentResultData(NextAction nextAction, PaymentResult result) {
        this.nextAction = nextAction;
        this.result = result;
    }
}
