/*
 * Maps ml.h_2 ordinals to case numbers: 1 for Filled and 2 for Outlined. Every other constant
 * stays 0, as does one missing at run time.
 */
package app.ui2;

public abstract class ButtonStyleMapping {
    public static final int[] $SwitchMap$ml$h_2;

    static {
        int[] mapping = new int[ml.h_2.values().length];
        try {
            mapping[ml.h_2.Filled.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ml.h_2.Outlined.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ml$h_2 = mapping;
    }
}
