/*
 * Holds the arguments of a padded text field decoration and replays them into
 * TextFieldComposables.TextFieldWithPaddings when invoked with a composer. These are the raw
 * value, the inner text field content, optional label, placeholder and icon slots, state flags,
 * colors, shape and padding.
 */
package textfield.ui;

import F2.S_2;

import Q0.B0_2;

import V1.X_2;

import dr.D_2;

import kotlin.jvm.functions.Function2;

import app.ui4.c2_2;

public final class TextFieldDecorationComposable implements Function2 {
    public final String value;
    /**
     * innerTextField is a Function2 here, unlike the I1.r_2 used by the other decoration holders.
     */
    public final Function2 innerTextField;
    public final boolean enabled;
    public final Function2 label;
    public final Function2 placeholder;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final boolean singleLine;
    public final S_2 visualTransformation;
    public final boolean isError;
    public final O0.l_2 interactionSource;
    public final X_2 shape;
    public final c2_2 colors;
    /**
     * contentPadding is typed B0_2 here, while the sibling holders use D0_2.
     */
    public final B0_2 contentPadding;
    public final int changed;

    public TextFieldDecorationComposable(String value, Function2 innerTextField, boolean enabled, Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, boolean singleLine, S_2 visualTransformation, boolean isError, O0.l_2 interactionSource, X_2 shape, c2_2 colors, B0_2 contentPadding, int changed) {
        this.value = value;
        this.innerTextField = innerTextField;
        this.enabled = enabled;
        this.label = label;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.singleLine = singleLine;
        this.visualTransformation = visualTransformation;
        this.isError = isError;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        y1.m composer = (y1.m) composerArg;
        // The stored changed gets its low bit set before y1.g_2.I, so 2 becomes 3. changedArg is
        // not read, and D_2.a is returned.
        TextFieldComposables.TextFieldWithPaddings(this.value, this.innerTextField, this.enabled, this.label, this.placeholder, this.leadingIcon, this.trailingIcon, this.singleLine, this.visualTransformation, this.isError, this.interactionSource, this.shape, this.colors, this.contentPadding, composer, y1.g_2.I(this.changed | 1));
        return D_2.a;
    }
}
