package app.wiring2;

import parcel.creators.PrimaryAction;

/* Ordinal lookup table for switches over PrimaryAction. */
public abstract class ConfirmOrdinalMap {
    public static final int[] $SwitchMap$parcel$creators$PrimaryAction;

    static {
        // Sized from values(), so every ordinal has a slot; any constant not mapped below stays 0.
        int[] ordinals = new int[PrimaryAction.values().length];
        try {
            ordinals[PrimaryAction.Continue.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PrimaryAction.Confirm.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$parcel$creators$PrimaryAction = ordinals;
    }
}
