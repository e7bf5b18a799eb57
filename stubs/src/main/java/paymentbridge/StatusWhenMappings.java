/*
 * Stand-in for stripe-react-native's switch table over StripeIntent.Status (React Native library,
 * host): ordinal to case, 1-4 the settled or still-moving statuses, 5 RequiresAction,
 * 6 RequiresPaymentMethod, 7 Canceled.
 */
package paymentbridge;

import com.stripe.android.model.StripeIntent;

public final class StatusWhenMappings {
    public static final int[] $SwitchMap$com$stripe$android$model$StripeIntent$Status =
            new int[StripeIntent.Status.values().length];

    static {
        int[] map = $SwitchMap$com$stripe$android$model$StripeIntent$Status;
        map[StripeIntent.Status.Succeeded.ordinal()] = 1;
        map[StripeIntent.Status.Processing.ordinal()] = 2;
        map[StripeIntent.Status.RequiresConfirmation.ordinal()] = 3;
        map[StripeIntent.Status.RequiresCapture.ordinal()] = 4;
        map[StripeIntent.Status.RequiresAction.ordinal()] = 5;
        map[StripeIntent.Status.RequiresPaymentMethod.ordinal()] = 6;
        map[StripeIntent.Status.Canceled.ordinal()] = 7;
    }

    private StatusWhenMappings() {
    }
}
