/*
 * Fills, at class load, a table keyed by EnterExitState ordinal with 1 for Visible, 2 for PreEnter
 * and 3 for PostExit; any other ordinal stays 0.
 */
package app.shoppay.ui;

import androidx.compose.animation.EnterExitState;

/* Maps EnterExitState ordinals to switch case labels. */
public abstract class EnterExitSwitchMap {
    public static final int[] $SwitchMap$app$ui$EnterExitState;

    static {
        int[] mapping = new int[EnterExitState.values().length];
        // Each assignment has its own try, so a NoSuchFieldError zeroes only that one slot.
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
