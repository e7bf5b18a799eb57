/*
 * Maps each ConfirmMode ordinal to a small case number: Continue to 1, Confirm to 2, and any other
 * constant to 0.
 */
package app.wiring2;

import parcel.creators.ConfirmMode;

/* Ordinal lookup table for switches over PrimaryAction (ConfirmMode). */
public abstract class ActionOrdinalMap {
    public static final int[] $SwitchMap$parcel$creators$PrimaryAction;

    static {
        int[] ordinals = new int[ConfirmMode.values().length];
        // NoSuchFieldError is swallowed so the table still builds, leaving that slot at 0, if a
        // constant is absent at run time.
        try {
            ordinals[ConfirmMode.Continue.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ConfirmMode.Confirm.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$parcel$creators$PrimaryAction = ordinals;
    }
}
