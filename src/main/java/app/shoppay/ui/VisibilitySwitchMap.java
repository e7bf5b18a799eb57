/*
 * Fills, once at class load, an array indexed by EnterExitState ordinal: 1 for Visible, 2 for
 * PreEnter, 3 for PostExit, and 0 otherwise.
 */
package app.shoppay.ui;

import androidx.compose.animation.EnterExitState;

/* Maps EnterExitState ordinals to switch case labels. */
public abstract class VisibilitySwitchMap {
    public static final int[] $SwitchMap$app$ui$EnterExitState;

    static {
        int[] mapping = new int[EnterExitState.values().length];
        // Guarding each slot separately means a constant absent at run time leaves only its own
        // entry at 0.
        try {
            mapping[EnterExitState.Visible.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[EnterExitState.PreEnter.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[EnterExitState.PostExit.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$app$ui$EnterExitState = mapping;
    }
}
