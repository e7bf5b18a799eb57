/*
 * Builds an array once at class load, indexed by CardSize ordinal: Min gives 1, Full gives 2, and
 * other slots stay 0.
 */
package payments.sheet;

import Ui.CardSize;

// Switch table from CardSize ordinals to case indices.
public abstract class CardSizeMapping {
    public static final int[] $SwitchMap$Ui$CardSize;

    static {
        int[] ordinals = new int[CardSize.values().length];
        // Separate try blocks let a constant missing at run time be skipped without losing the
        // other entry.
        try {
            ordinals[CardSize.Min.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[CardSize.Full.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$Ui$CardSize = ordinals;
    }
}
