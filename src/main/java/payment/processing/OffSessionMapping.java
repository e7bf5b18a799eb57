package payment.processing;

import com.stripe.android.model.ConfirmPaymentIntentParams.SetupFutureUsage;

// Ordinal lookup table for switches over the usage enum.
public abstract class OffSessionMapping {
    public static final int[] $SwitchMap$zj$x_2;

    static {
        // Only OffSession gets an entry; every other ordinal maps to 0.
        int[] map = new int[SetupFutureUsage.values().length];
        try {
            map[SetupFutureUsage.OffSession.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$zj$x_2 = map;
    }
}
