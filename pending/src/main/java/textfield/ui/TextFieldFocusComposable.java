/*
 * Captures the arguments of a text field call whose value is an F2.C_2 rather than a String and
 * whose placeholder is the plain string placeholderText, and replays them into
 * TextFieldComposables.TextFieldCore when invoked. Only the composer argument of invoke is used;
 * the second argument is ignored and the stored flag words are forwarded instead.
 */
package textfield.ui;

import A2.X_2;

import F2.C_2;
import F2.S_2;

import Q0.D0_2;

import a1.i0_2;
import a1.j0_2;

import dr.D_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui4.q0_2;

public final class TextFieldFocusComposable implements Function2 {
    public final C_2 value;
    public final Function1 onValueChange;
    public final O1.s_2 modifier;
    public final boolean enabled;
    public final X_2 textStyle;
    public final Function2 label;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final boolean isError;
    /**
     * placeholderText sits between isError and visualTransformation, both in the constructor and
     * in the forwarded call.
     */
    public final String placeholderText;
    public final S_2 visualTransformation;
    public final j0_2 keyboardOptions;
    public final i0_2 keyboardActions;
    public final boolean singleLine;
    public final int maxLines;
    public final int minLines;
    public final O0.l_2 interactionSource;
    public final V1.X_2 shape;
    public final q0_2 colors;
    public final D0_2 contentPadding;
    public final int changed;
    public final int changed1;
    /**
     * Two flag words plus defaultFlags are kept. defaultFlags is passed raw, while changed and
     * changed1 go through y1.g_2.I.
     */
    public final int defaultFlags;

    public TextFieldFocusComposable(C_2 value, Function1 onValueChange, O1.s_2 modifier, boolean enabled, X_2 textStyle, Function2 label, Function2 leadingIcon, Function2 trailingIcon, boolean isError, String placeholderText, S_2 visualTransformation, j0_2 keyboardOptions, i0_2 keyboardActions, boolean singleLine, int maxLines, int minLines, O0.l_2 interactionSource, V1.X_2 shape, q0_2 colors, D0_2 contentPadding, int changed, int changed1, int defaultFlags) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.label = label;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.isError = isError;
        this.placeholderText = placeholderText;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        y1.m composer = (y1.m) composerArg;
        // changed has bit 0 forced on, so a stored 0x10 arrives as 0x11, while changed1 goes
        // through y1.g_2.I otherwise unchanged. Argument order must match TextFieldCore's
        // parameter list exactly, because many neighbouring parameters share a type (three
        // Function2 slots, two ints, several booleans) and a swap would still compile.
        TextFieldComposables.TextFieldCore(this.value, this.onValueChange, this.modifier, this.enabled, this.textStyle, this.label, this.leadingIcon, this.trailingIcon, this.isError, this.placeholderText, this.visualTransformation, this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, this.minLines, this.interactionSource, this.shape, this.colors, this.contentPadding, composer, y1.g_2.I(this.changed | 1), y1.g_2.I(this.changed1), this.defaultFlags);
        return D_2.a;
    }
}
