/*
 * Builds at class load a table indexed by Variance ordinal: INVARIANT 1, IN_VARIANCE 2,
 * OUT_VARIANCE 3, other constants 0. Each slot is set in its own try, so a missing constant leaves
 * only its slot at 0.
 */
package jalmedor;

import types.Variance;

/* Maps Variance ordinals to switch case labels. */
public abstract class VarianceSwitchMap {
    public static final int[] $SwitchMap$types$Variance;

    static {
        int[] mapping = new int[Variance.values().length];
        try {
            mapping[Variance.INVARIANT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[Variance.IN_VARIANCE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[Variance.OUT_VARIANCE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$types$Variance = mapping;
    }
}
