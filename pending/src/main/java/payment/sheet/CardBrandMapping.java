package payment.sheet;

import zj.r_2;

// Ordinal lookup table for switches over the card brand enum.
public abstract class CardBrandMapping {
    public static final int[] $SwitchMap$zj$r_2;

    static {
        // The array is sized to the enum's current length, so every ordinal indexes in range.
        // Ordinals with no entry stay 0.
        int[] map = new int[r_2.values().length];
        // Each store is guarded on its own, so a constant missing from r_2 at run time skips only
        // its entry.
        try {
            map[r_2.Visa.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[r_2.MasterCard.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[r_2.AmericanExpress.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[r_2.Discover.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[r_2.DinersClub.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[r_2.JCB.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[r_2.UnionPay.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$zj$r_2 = map;
    }
}
