/*
 * Captures every argument of a filled text field call, including three change-flag words and a
 * default-flags word, and replays them into TextFieldComposables.FilledTextFieldCore when invoked
 * as a Function2. The composer comes from the first invoke argument and the second argument is
 * ignored, so the flag values always come from the stored fields.
 */
package textfield.ui;

import A2.X_2;

import F2.S_2;

import Q0.D0_2;

import a1.i0_2;
import a1.j0_2;

import dr.D_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui4.c2_2;

public final class TextFieldLayoutComposable implements Function2 {
    public final String value;
    public final Function1 onValueChange;
    public final O1.s_2 modifier;
    public final boolean enabled;
    public final X_2 textStyle;
    public final Function2 label;
    public final Function2 placeholder;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final boolean isError;
    public final S_2 visualTransformation;
    public final j0_2 keyboardOptions;
    public final i0_2 keyboardActions;
    public final boolean singleLine;
    /**
     * maxLines and minLines are forwarded without any range check here.
     */
    public final int maxLines;
    public final int minLines;
    public final O0.l_2 interactionSource;
    public final V1.X_2 shape;
    public final c2_2 colors;
    public final D0_2 contentPadding;
    /**
     * changed, changed1 and changed2 are flag words that FilledTextFieldCore receives after they
     * pass through y1.g_2.I. Only changed is altered before that.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    /**
     * defaultFlags goes to FilledTextFieldCore as is, without y1.g_2.I.
     */
    public final int defaultFlags;

    public TextFieldLayoutComposable(String value, Function1 onValueChange, O1.s_2 modifier, boolean enabled, X_2 textStyle, Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, boolean isError, S_2 visualTransformation, j0_2 keyboardOptions, i0_2 keyboardActions, boolean singleLine, int maxLines, int minLines, O0.l_2 interactionSource, V1.X_2 shape, c2_2 colors, D0_2 contentPadding, int changed, int changed1, int changed2, int defaultFlags) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.label = label;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.isError = isError;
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
        this.changed2 = changed2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        y1.m composer = (y1.m) composerArg;
        // Only the first flag word gets its low bit set: a stored changed of 0x30 arrives as 0x31,
        // while changed1 and changed2 enter y1.g_2.I unmodified. Arguments keep constructor order,
        // so adding a field means updating both the constructor and this call.
        TextFieldComposables.FilledTextFieldCore(this.value, this.onValueChange, this.modifier, this.enabled, this.textStyle, this.label, this.placeholder, this.leadingIcon, this.trailingIcon, this.isError, this.visualTransformation, this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, this.minLines, this.interactionSource, this.shape, this.colors, this.contentPadding, composer, y1.g_2.I(this.changed | 1), y1.g_2.I(this.changed1), y1.g_2.I(this.changed2), this.defaultFlags);
        return D_2.a;
    }
}
