/*
 * Case table for the G_2 enum: CustomerSession maps to 1 and CustomerAdapter to 2. Any other
 * constant's slot stays 0.
 */
package app.payment2;

import Ph.G_2;

public abstract class CustomerSwitchMap {
    public static final int[] $SwitchMap$Ph$G_2;

    static {
        int[] ordinals = new int[G_2.values().length];
        try {
            ordinals[G_2.CustomerSession.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        // If CustomerAdapter is absent at run time, the error is swallowed and the table keeps
        // only case 1.
        try {
            ordinals[G_2.CustomerAdapter.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$Ph$G_2 = ordinals;
    }
}
