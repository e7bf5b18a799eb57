/*
 * Maps p1_2 ordinals to switch keys: Enabled 1, Partial 2, Disabled 3, and any other slot 0.
 */
package payment.sheet;

import zj.p1_2;

// Ordinal lookup table for switches over the enabled/partial/disabled state enum.
public abstract class EnabledStateMapping {
    public static final int[] $SwitchMap$zj$p1_2;

    static {
        // Sized from values() at run time, so each loaded constant has a slot. A constant missing
        // at run time raises NoSuchFieldError, which is caught, leaving its slot at 0.
        int[] map = new int[p1_2.values().length];
        try {
            map[p1_2.Enabled.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[p1_2.Partial.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[p1_2.Disabled.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$zj$p1_2 = map;
    }
}
