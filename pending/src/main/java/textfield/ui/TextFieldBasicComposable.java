/*
 * Stores the arguments of an outlined text field decoration and replays them into
 * TextFieldComposables.OutlinedTextFieldCore when invoked with a composer. These are the value,
 * inner text field, visual transformation, optional label, placeholder and icon slots, flags,
 * interaction source, padding, shape and colors.
 */
package textfield.ui;

import F2.S_2;

import Q0.D0_2;

import V1.X_2;

import dr.D_2;

import kotlin.jvm.functions.Function2;

import app.ui4.c2_2;

public final class TextFieldBasicComposable implements Function2 {
    public final String value;
    public final I1.r_2 innerTextField;
    public final S_2 visualTransformation;
    public final Function2 label;
    public final Function2 placeholder;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final boolean singleLine;
    public final boolean enabled;
    public final boolean isError;
    /**
     * interactionSource is an O0.k_2 here, not the O0.l_2 held by the filled and focus variants.
     */
    public final O0.k_2 interactionSource;
    public final D0_2 contentPadding;
    public final X_2 shape;
    public final c2_2 colors;
    public final int changed;
    public final int defaultFlags;

    public TextFieldBasicComposable(String value, I1.r_2 innerTextField, S_2 visualTransformation, Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, boolean singleLine, boolean enabled, boolean isError, O0.k_2 interactionSource, D0_2 contentPadding, X_2 shape, c2_2 colors, int changed, int defaultFlags) {
        this.value = value;
        this.innerTextField = innerTextField;
        this.visualTransformation = visualTransformation;
        this.label = label;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.singleLine = singleLine;
        this.enabled = enabled;
        this.isError = isError;
        this.interactionSource = interactionSource;
        this.contentPadding = contentPadding;
        this.shape = shape;
        this.colors = colors;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        y1.m composer = (y1.m) composerArg;
        // Both flag words go through y1.g_2.I, but only changed has its low bit set, so 4 becomes
        // 5 while defaultFlags is passed as stored. The field order differs from the other holders
        // (enabled follows singleLine, and padding precedes shape), so it must match
        // OutlinedTextFieldCore's own order.
        TextFieldComposables.OutlinedTextFieldCore(this.value, this.innerTextField, this.visualTransformation, this.label, this.placeholder, this.leadingIcon, this.trailingIcon, this.singleLine, this.enabled, this.isError, this.interactionSource, this.contentPadding, this.shape, this.colors, composer, y1.g_2.I(this.changed | 1), y1.g_2.I(this.defaultFlags));
        return D_2.a;
    }
}
