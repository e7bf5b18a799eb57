/*
 * Maps ConfirmationMethod ordinals to case numbers: Automatic 1, AutomaticAsync 2, Manual 3.
 * Constants not listed read 0.
 */
package app.mapping;

import app.model.ConfirmationMethod;

public abstract class ConfirmationMethodSwitchMap {
    public static final int[] $SwitchMap$app$model$ConfirmationMethod = new int[ConfirmationMethod.values().length];

    static {
        int[] arr = $SwitchMap$app$model$ConfirmationMethod;
        // Each guard lets a constant missing at run time leave only its own slot at 0.
        try {
            arr[ConfirmationMethod.Automatic.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            arr[ConfirmationMethod.AutomaticAsync.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            arr[ConfirmationMethod.Manual.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
