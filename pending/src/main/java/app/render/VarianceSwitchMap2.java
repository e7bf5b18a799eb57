/*
 * Maps Variance ordinals to switch cases 1, 2 and 3 for invariant, in and out. Any other constant
 * maps to 0.
 */
package app.render;

import types.Variance;

public abstract class VarianceSwitchMap2 {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[Variance.values().length];
        // Each constant is guarded on its own, so that a missing one leaves only its own slot at
        // 0.
        try {
            mapping[Variance.INVARIANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Variance.IN_VARIANCE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Variance.OUT_VARIANCE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
