/*
 * Lays out a text field's decoration for one frame of its label animation. invoke takes the label
 * progress, two label colors, the placeholder alpha, a composer and a flag word, and records which
 * of the four values changed. It then either skips, or builds optional label, placeholder, leading
 * and trailing content wrappers. On a composed pass it passes those wrappers, the inner text
 * field, a background of the container color and shape, and the padding to SignUtil.layout. Colors
 * for the icons and the container are read from colors on every composed pass.
 */
package textfield.ui;

import H0.B_2;

import Q0.D0_2;

import V1.X_2;

import dr.D_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function6;

import app.ui4.c2_2;
import app.ui4.k2_2;
import app.ui4.l2;
import app.ui4.m2_2;

import app.compose.H_2;

public final class TextFieldDecorationLayoutComposable implements Function6 {
    public final Function2 label;
    public final Function2 placeholder;
    public final String transformedText;
    public final c2_2 colors;
    public final boolean enabled;
    public final boolean isError;
    public final O0.k_2 interactionSource;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final X_2 shape;
    public final I1.r_2 innerTextField;
    public final boolean singleLine;
    public final D0_2 contentPadding;
    public final boolean animateLabel;

    public TextFieldDecorationLayoutComposable(Function2 label, Function2 placeholder, String transformedText, c2_2 colors, boolean enabled, boolean isError, O0.k_2 interactionSource, Function2 leadingIcon, Function2 trailingIcon, X_2 shape, I1.r_2 innerTextField, boolean singleLine, D0_2 contentPadding, boolean animateLabel) {
        this.label = label;
        this.placeholder = placeholder;
        this.transformedText = transformedText;
        this.colors = colors;
        this.enabled = enabled;
        this.isError = isError;
        this.interactionSource = interactionSource;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.shape = shape;
        this.innerTextField = innerTextField;
        this.singleLine = singleLine;
        this.contentPadding = contentPadding;
        this.animateLabel = animateLabel;
    }

    @Override
    public Object invoke(Object progressArg, Object labelColorArg, Object labelTextColorArg, Object placeholderAlphaArg, Object composerArg, Object changedArg) {
        float labelProgress = ((Number) progressArg).floatValue();
        // The two color arguments arrive boxed as V1.w_2 and are unwrapped to their long field a.
        long labelColor = ((V1.w_2) labelColorArg).a;
        long labelTextColor = ((V1.w_2) labelTextColorArg).a;
        float placeholderAlpha = ((Number) placeholderAlphaArg).floatValue();
        y1.m composer = (y1.m) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Collect which of the arguments changed since the last composition
        int dirty;
        // Each argument has a two-bit slot in the flag word. When the caller left a slot at zero,
        // the composer is asked and sets the slot's upper bit on a change or its lower bit
        // otherwise. That means 4 or 2 for labelProgress, and 32 or 16 for labelColor.
        if ((changed & 6) == 0) {
            dirty = (((H_2) composer).c(labelProgress) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((H_2) composer).e(labelColor) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((H_2) composer).e(labelTextColor) ? 256 : 128;
        }
        int dirtyFlags = (changed & 0xc00) == 0 ? dirty | (((H_2) composer).c(placeholderAlpha) ? 2048 : 1024) : dirty;
        // The pass can be skipped only when bit 0 is clear and bits 1, 4, 7, 10 and 13 are all
        // set, so the masked value equals 0x2492. Bit 13 can come only from the incoming changed,
        // since the checks above never set it.
        boolean shouldCompose = (dirtyFlags & 0x2493) != 9362;
        H_2 composerImpl = (H_2) composer;
        if (composerImpl.O(dirtyFlags & 1, shouldCompose)) {
            I1.r_2 trailingLambda = null;
            Function2 label = this.label;
            I1.r_2 labelLambda;
            if (label == null) {
                composerImpl.X(1500559198);
                composerImpl.p(false);
                labelLambda = null;
            } else {
                composerImpl.X(1500559199);
                labelLambda = I1.x_2.e(-424665208, new k2_2(labelProgress, labelTextColor, label, this.animateLabel, labelColor, 1), composer);
                composerImpl.p(false);
            }
            boolean enabled = this.enabled;
            c2_2 colors = this.colors;
            Function2 placeholder = this.placeholder;
            I1.r_2 placeholderLambda;
            // The placeholder is only shown while the field is empty and visible
            if (placeholder != null && this.transformedText.length() == 0 && placeholderAlpha > 0.0F) {
                // Example: with an empty transformedText but a placeholderAlpha of 0.0,
                // placeholderLambda stays null even when a placeholder is given.
                composerImpl.X(1501338353);
                placeholderLambda = I1.x_2.e(154418702, new l2(placeholderAlpha, colors, enabled, placeholder, 1), composer);
                composerImpl.p(false);
            } else {
                composerImpl.X(1501765378);
                composerImpl.p(false);
                placeholderLambda = null;
            }
            boolean isError = this.isError;
            // The leading color is read even when leadingIcon is null, so colors.a runs on every
            // composed pass.
            long leadingColor = ((V1.w_2) colors.a(enabled, isError, composer).getValue()).a;
            Function2 leadingIcon = this.leadingIcon;
            I1.r_2 leadingLambda;
            if (leadingIcon == null) {
                composerImpl.X(1501973604);
                composerImpl.p(false);
                leadingLambda = null;
            } else {
                composerImpl.X(1501973605);
                leadingLambda = I1.x_2.e(704901338, new m2_2(leadingColor, leadingIcon, 2, (byte) 0), composer);
                composerImpl.p(false);
            }
            long trailingColor = ((V1.w_2) colors.e(enabled, isError, this.interactionSource, composer).getValue()).a;
            Function2 trailingIcon = this.trailingIcon;
            // Unlike the other slots, both trailing branches share the single p(false) call after
            // the if.
            if (trailingIcon == null) {
                composerImpl.X(1502275203);
            } else {
                composerImpl.X(1502275204);
                trailingLambda = I1.x_2.e(-1742107582, new m2_2(trailingColor, trailingIcon, 3, (byte) 0), composer);
            }
            composerImpl.p(false);
            long containerColor = ((V1.w_2) colors.f(composer).getValue()).a;
            // The expression dirtyFlags << 21 & 0x1c00000 keeps only bits 1 to 3 of the flag word
            // and moves them to bits 22 to 24. A labelProgress slot value of 4 becomes 0x800000,
            // and every other slot is dropped.
            SignUtil.layout(B_2.f(O1.p_2.a, containerColor, this.shape), this.innerTextField, labelLambda, placeholderLambda, leadingLambda, trailingLambda, this.singleLine, labelProgress, this.contentPadding, composer, dirtyFlags << 21 & 0x1c00000);
        } else {
            composerImpl.R();
        }
        return D_2.a;
    }
}
