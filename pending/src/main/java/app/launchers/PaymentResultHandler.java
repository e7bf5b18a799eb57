package app.launchers;

import app.payment.NextAction;
import app.payment.PaymentResult;

public final class PaymentResultHandler implements PaymentCallback {
    public i.d_2 delegate;

    @Override
    public void onResult(NextAction nextAction, PaymentResult result) {
        // delegate must be set before onResult runs, or this throws NullPointerException.
        delegate.a(new PaymentResultData(nextAction, result), null);
    }
}
