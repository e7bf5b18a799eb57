package app.ui2;

import com.stripe.android.paymentsheet.PaymentSheet.BillingDetailsCollectionConfiguration.AddressCollectionMode;

public abstract class CollectionModeMapping {
    /**
     * Maps each AddressCollectionMode ordinal to a case number from 1 to 3. A slot left at 0 matches no case.
     */
    public static final int[] $SwitchMap$nk$F0_2;

    static {
        int[] mapping = new int[AddressCollectionMode.values().length];
        // A constant missing at runtime throws NoSuchFieldError. The error is ignored, so that
        // slot stays 0.
        try {
            mapping[AddressCollectionMode.Automatic.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AddressCollectionMode.Never.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AddressCollectionMode.Full.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$nk$F0_2 = mapping;
    }
}
