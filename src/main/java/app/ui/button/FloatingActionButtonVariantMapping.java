/*
 * Builds, once at class load, a table from FloatingActionButtonVariant ordinals to case numbers 1
 * to 4, so a switch can branch on a variant without relying on its ordinal order.
 */
package app.ui.button;

import expo.modules.ui.button.FloatingActionButtonVariant;

public abstract class FloatingActionButtonVariantMapping {
    public static final int[] $SwitchMap$expo$modules$ui$button$FloatingActionButtonVariant;

    // Maps each variant's ordinal to a switch case; constants missing at runtime are skipped
    static {
        // The array is sized from the runtime values(), so every ordinal fits. Unset slots stay 0.
        // For example, if LARGE had ordinal 1, mapping[1] would become 2.
        int[] mapping = new int[FloatingActionButtonVariant.values().length];
        try {
            mapping[FloatingActionButtonVariant.SMALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FloatingActionButtonVariant.LARGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FloatingActionButtonVariant.EXTENDED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FloatingActionButtonVariant.MEDIUM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$expo$modules$ui$button$FloatingActionButtonVariant = mapping;
    }
}
