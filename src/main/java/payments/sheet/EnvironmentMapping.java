/*
 * Builds an array once at class load, indexed by Environment ordinal: Production gives 1, Test
 * gives 2, and any other slot stays 0.
 */
package payments.sheet;

import com.stripe.android.paymentsheet.PaymentSheet.GooglePayConfiguration.Environment;

// Switch table from Environment ordinals to case indices.
public abstract class EnvironmentMapping {
    public static final int[] $SwitchMap$nk$Environment;

    static {
        int[] ordinals = new int[Environment.values().length];
        // Each lookup is wrapped separately, so a missing constant's NoSuchFieldError is caught
        // and skipped without affecting the other entry.
        try {
            ordinals[Environment.Production.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[Environment.Test.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$nk$Environment = ordinals;
    }
}
