/*
 * Forwards each callback by packing both values into PaymentResultData and launching it through
 * the activity-result launcher.
 */
package app.launchers;

import androidx.activity.result.ActivityResultLauncher;

import app.payment.NextAction;
import app.payment.PaymentResult;

public final class PaymentResultHandler implements PaymentCallback {
    /**
     * Must be assigned before onResult runs, or the launch throws NullPointerException.
     */
    public ActivityResultLauncher delegate;

    @Override
    public void onResult(NextAction nextAction, PaymentResult result) {
        delegate.launch(new PaymentResultData(nextAction, result), null);
    }
}
