/*
 * Adapts a twelve-field text-input configuration into a composable body that the composer calls
 * with a composer and a changed mask. When the mask says to compose, it builds a field modifier
 * from the stored modifier, elevation and shape. It then reads theme colors and derives the
 * disabled and placeholder shades from them. All of these go into one r0_2 color set, which is
 * passed to u1_2.a together with the captured value, callbacks, slots and keyboard settings. When
 * the mask says to skip, it only calls R on the composer.
 */
package app.checkout.util;

import Q0.M0_2;

import V1.F_2;

import a1.i0_2;
import a1.j0_2;

import app.theme.ThemeApplier;

import dr.D_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui4.Z_2;
import app.ui4.a0_2;
import app.ui4.d0_2;
import app.ui4.f0_2;
import app.ui4.r0_2;
import app.ui4.u1_2;

import app.compose.H_2;
import app.compose.e1_2;

public final class ChipBodyContent implements Function2 {
    public final O1.s_2 modifier;
    public final float elevation;
    public final Y0.i_2 shape;
    public final String value;
    public final Function1 onValueChange;
    public final boolean enabled;
    public final Function2 label;
    public final Function2 placeholder;
    public final Function2 trailingIcon;
    public final boolean isError;
    public final j0_2 keyboardOptions;
    public final i0_2 keyboardActions;

    public ChipBodyContent(O1.s_2 modifier, float elevation, Y0.i_2 shape, String value, Function1 onValueChange, boolean enabled, Function2 label, Function2 placeholder, Function2 trailingIcon, boolean isError, j0_2 keyboardOptions, i0_2 keyboardActions) {
        this.modifier = modifier;
        this.elevation = elevation;
        this.shape = shape;
        this.value = value;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.label = label;
        this.placeholder = placeholder;
        this.trailingIcon = trailingIcon;
        this.isError = isError;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        y1.m composer = (y1.m) obj;
        int intValue = (Integer) obj2;
        // The low two bits of the changed mask decide the work: with intValue 2 shouldCompose is
        // false, while 0, 1 or 3 make it true; bit 0 is passed separately so O can still force
        // composition.
        boolean shouldCompose = (intValue & 3) != 2;
        int forceCompose = intValue & 1;
        H_2 composerImpl = (H_2) composer;
        if (composerImpl.O(forceCompose, shouldCompose)) {
            // The modifier goes through M0_2.f with 1.0 and then S1.j_2.b with the stored
            // elevation; the result feeds the shape step below.
            O1.s_2 shadowed = S1.j_2.b(M0_2.f(this.modifier, 1.0F), this.elevation);
            Y0.i_2 shape = this.shape;
            // The same shape instance is used here and is also passed to u1_2.a, so the field
            // outline and this modifier stay in step.
            O1.s_2 fieldModifier = S1.j_2.j(shadowed, 1, shape, false, 28);
            // Each color is read through a fresh ThemeApplier.colors call, so several locals hold
            // the same palette entry (focusedBorder twice, label twice, outline three times, icon
            // twice) only to fill separate slots of r0_2.
            long focusedLabel = ThemeApplier.colors(composer).focusedLabel;
            long errorCursor = ThemeApplier.colors(composer).errorCursor;
            long focusedBorder = ThemeApplier.colors(composer).focusedBorder;
            long focusedBorder2 = ThemeApplier.colors(composer).focusedBorder;
            long label = ThemeApplier.colors(composer).label;
            long outline = ThemeApplier.colors(composer).outline;
            long label2 = ThemeApplier.colors(composer).label;
            long fieldBackground = ThemeApplier.colors(composer).fieldBackground;
            long outline2 = ThemeApplier.colors(composer).outline;
            long outline3 = ThemeApplier.colors(composer).outline;
            long outline4 = ThemeApplier.colors(composer).outline;
            long icon = ThemeApplier.colors(composer).icon;
            long icon2 = ThemeApplier.colors(composer).icon;
            y1.v_2 contentColorLocal = f0_2.a;
            // The base text color is the current content color from f0_2.a run through V1.w_2.b
            // with the float read from the d0_2.a local.
            long textColor = V1.w_2.b(((V1.w_2) composerImpl.j(contentColorLocal)).a, 14, ((Number) composerImpl.j(d0_2.a)).floatValue());
            long currentColor = ((V1.w_2) composerImpl.j(contentColorLocal)).a;
            e1_2 colorsLocal = a0_2.a;
            if (((Z_2) composerImpl.j(colorsLocal)).k()) {
                F_2.D(currentColor);
            } else {
                F_2.D(currentColor);
            }
            // Disabled variants use alpha 0.38
            long disabledText = V1.w_2.b(textColor, 14, 0.38F);
            // iconColor is Z_2.e() of the colors local at 0.54, and it is used twice in r0_2
            // (ninth and eleventh argument).
            long iconColor = V1.w_2.b(((Z_2) composerImpl.j(colorsLocal)).e(), 14, 0.54F);
            long currentColor2 = ((V1.w_2) composerImpl.j(contentColorLocal)).a;
            if (((Z_2) composerImpl.j(colorsLocal)).k()) {
                F_2.D(currentColor2);
            } else {
                F_2.D(currentColor2);
            }
            long disabledIcon = V1.w_2.b(iconColor, 14, 0.38F);
            long currentColor3 = ((V1.w_2) composerImpl.j(contentColorLocal)).a;
            if (((Z_2) composerImpl.j(colorsLocal)).k()) {
                F_2.D(currentColor3);
            } else {
                F_2.D(currentColor3);
            }
            long disabledTrailing = V1.w_2.b(icon, 14, 0.38F);
            long currentColor4 = ((V1.w_2) composerImpl.j(contentColorLocal)).a;
            if (((Z_2) composerImpl.j(colorsLocal)).k()) {
                F_2.D(currentColor4);
            } else {
                F_2.D(currentColor4);
            }
            long disabledLabel = V1.w_2.b(label, 14, 0.38F);
            long onSurface = ((Z_2) composerImpl.j(colorsLocal)).e();
            long currentColor5 = ((V1.w_2) composerImpl.j(contentColorLocal)).a;
            // The placeholder factor depends on Z_2.k() and F_2.D of the content color: if k() is
            // true and D gives 0.8, then 0.8 > 0.5 selects 0.74; if k() is false and D gives 0.8,
            // then 0.8 < 0.5 fails and 0.6 is used.
            long placeholder = V1.w_2.b(onSurface, 14, (((Z_2) composerImpl.j(colorsLocal)).k() ? F_2.D(currentColor5) > 0.5 : F_2.D(currentColor5) < 0.5) ? 0.74F : 0.6F);
            long currentColor6 = ((V1.w_2) composerImpl.j(contentColorLocal)).a;
            if (((Z_2) composerImpl.j(colorsLocal)).k()) {
                F_2.D(currentColor6);
            } else {
                F_2.D(currentColor6);
            }
            long disabledPlaceholder = V1.w_2.b(placeholder, 14, 0.38F);
            // r0_2 takes its colors by position only, so swapping two longs here still compiles
            // but paints the wrong parts of the field.
            r0_2 textFieldColors = new r0_2(textColor, disabledText, fieldBackground, outline2, errorCursor, focusedBorder, outline, focusedBorder2, iconColor, disabledIcon, iconColor, icon, icon2, disabledTrailing, outline4, focusedLabel, label2, label, disabledLabel, outline3, placeholder, disabledPlaceholder);
            // The fieldModifier built above replaces the raw modifier, null fills the fifth slot,
            // and 1, 0 and the trailing 0 are fixed arguments to u1_2.a.
            u1_2.a(this.value, this.onValueChange, fieldModifier, this.enabled, null, this.label, this.placeholder, this.trailingIcon, this.isError, this.keyboardOptions, this.keyboardActions, 1, 0, shape, textFieldColors, composer, 0);
        } else {
            composerImpl.R();
        }
        // Both branches end here, and D_2.a serves as the Function2 result.
        return D_2.a;
    }
}
