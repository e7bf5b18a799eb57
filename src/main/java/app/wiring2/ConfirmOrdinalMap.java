/*
 * Gives each ConfirmMode ordinal a case number: Continue becomes 1, Confirm becomes 2, and every
 * other constant keeps the default 0.
 */
package app.wiring2;

import parcel.creators.ConfirmMode;

/* Ordinal lookup table for switches over PrimaryAction (ConfirmMode). */
public abstract class ConfirmOrdinalMap {
    public static final int[] $SwitchMap$parcel$creators$PrimaryAction;

    static {
        int[] ordinals = new int[ConfirmMode.values().length];
        // Catching NoSuchFieldError lets the class initialize even when a named constant no longer
        // exists; that slot then stays 0.
        try {
            ordinals[ConfirmMode.Continue.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ConfirmMode.Confirm.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$parcel$creators$PrimaryAction = ordinals;
    }
}
