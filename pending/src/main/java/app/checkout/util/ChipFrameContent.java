/*
 * Holds every argument of one ChipStyle.TextInput call, including its changed and defaults masks.
 * When the composer invokes it, it repeats that call with the same values. Only the composer
 * argument is taken from the call; the Integer argument is ignored.
 */
package app.checkout.util;

import F2.S_2;

import a1.i0_2;
import a1.j0_2;

import dr.D_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChipFrameContent implements Function2 {
    public final String value;
    public final boolean enabled;
    public final O1.s_2 modifier;
    public final Function1 onValueChange;
    public final boolean isError;
    public final j0_2 keyboardOptions;
    public final i0_2 keyboardActions;
    public final Function2 label;
    public final S_2 visualTransformation;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    /**
     * changed and changed1 are the two changed masks from the first call, and defaults is the
     * defaults mask; all three are reused on each invoke.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public ChipFrameContent(String value, boolean enabled, O1.s_2 modifier, Function1 onValueChange, boolean isError, j0_2 keyboardOptions, i0_2 keyboardActions, Function2 label, S_2 visualTransformation, Function2 leadingIcon, Function2 trailingIcon, int changed, int changed1, int defaults) {
        this.value = value;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onValueChange = onValueChange;
        this.isError = isError;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.label = label;
        this.visualTransformation = visualTransformation;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        y1.m composer = (y1.m) obj;
        int updatedChanged = y1.g_2.I(this.changed | 1);
        int updatedChanged1 = y1.g_2.I(this.changed1);
        // Arguments stay in TextInput's parameter order, with the composer placed after
        // trailingIcon and before the three masks.
        ChipStyle.TextInput(this.value, this.enabled, this.modifier, this.onValueChange, this.isError, this.keyboardOptions, this.keyboardActions, this.label, this.visualTransformation, this.leadingIcon, this.trailingIcon, composer, updatedChanged, updatedChanged1, this.defaults);
        return D_2.a;
    }
}
