package payment.sheet;

import com.stripe.android.model.CardBrand;

// Ordinal lookup table for switches over the card brand enum.
public abstract class CardBrandMapping {
    public static final int[] $SwitchMap$zj$r_2;

    static {
        // The array is sized to the enum's current length, so every ordinal indexes in range.
        // Ordinals with no entry stay 0.
        int[] map = new int[CardBrand.values().length];
        // Each store is guarded on its own, so a constant missing from CardBrand at run time skips only
        // its entry.
        try {
            map[CardBrand.Visa.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[CardBrand.MasterCard.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[CardBrand.AmericanExpress.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[CardBrand.Discover.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[CardBrand.DinersClub.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[CardBrand.JCB.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[CardBrand.UnionPay.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$zj$r_2 = map;
    }
}
