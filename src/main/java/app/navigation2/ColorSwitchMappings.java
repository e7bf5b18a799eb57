package app.navigation2;

import nk.J0_2;

// Maps J0_2 ordinals to the case labels of switches over J0_2.
public abstract class ColorSwitchMappings {
    public static final int[] $SwitchMap$nk$J0_2;

    static {
        // WHITE maps to 1 and DEFAULT to 2. Any other constant stays 0 and reaches
        // LinkButtonContent's throwing default.
        int[] mapping = new int[J0_2.values().length];
        try {
            mapping[J0_2.WHITE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[J0_2.DEFAULT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$nk$J0_2 = mapping;
    }
}
