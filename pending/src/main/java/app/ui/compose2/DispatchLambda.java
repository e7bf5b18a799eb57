/*
 * Composable lambda with three targets chosen by switching_field: 0 calls
 * AnimationHelper.drawTitle, 1 calls AnimationHelper.drawSubtitle, and any other value calls
 * NavigationHostEffects.NavigationHost. Five Object fields carry the captured arguments, and each
 * branch casts them to the types its caller stored, so field names fit case 1 only loosely. In
 * case 0, for example, $modifier holds a String. Every branch forces bit 0 of the changed word
 * before y1.g_2.I and passes the default word as stored.
 */
package app.ui.compose2;

import I1.r_2;

import O1.s_2;

import Rs.g0_2;

import V1.X_2;

import a2.c_2;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.navigation3.NavigationHostEffects;

import oc.l_2;

import r5.y_2;

import app.compose.m;

public final class DispatchLambda implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final Object $iconColor;
    public final Object $modifier;
    public final Object $title;
    public final Object $titleStyle;
    public final Object $unreadTextColor;
    public final int switching_field;

    /**
     * Typed constructor for case 1. Note that $title receives the String and $titleStyle receives
     * the IconSize.
     */
    public DispatchLambda(c_2 painter, s_2 modifier, IconSize iconSize, X_2 paintStyle, String title, int i, int i2) {
        this.switching_field = 1;
        this.$iconColor = painter;
        this.$modifier = modifier;
        this.$titleStyle = iconSize;
        this.$unreadTextColor = paintStyle;
        this.$title = title;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        dr.D_2 unit = dr.D_2.a;
        switch (this.switching_field) {
            case 0:
                m composer = (m) obj;
                ((Number) obj2).intValue();
                // Case 0 expects, in field order $iconColor, $title, $modifier, $titleStyle,
                // $unreadTextColor: an r_2, two Strings and two Pairs.
                AnimationHelper.drawTitle((r_2) this.$iconColor, (String) this.$title, (String) this.$modifier, (Pair) this.$titleStyle, (Pair) this.$unreadTextColor, composer, y1.g_2.I(this.$$changed | 1), this.$$default);
                return unit;
            case 1:
                m composer2 = (m) obj;
                ((Number) obj2).intValue();
                AnimationHelper.drawSubtitle((c_2) this.$iconColor, (s_2) this.$modifier, (IconSize) this.$titleStyle, (X_2) this.$unreadTextColor, (String) this.$title, composer2, y1.g_2.I(this.$$changed | 1), this.$$default);
                return unit;
            default:
                m composer3 = (m) obj;
                ((Number) obj2).intValue();
                // Any id other than 0 or 1 lands here and expects a g0_2, a y_2, an l_2 and two
                // Function1 values.
                NavigationHostEffects.NavigationHost((g0_2) this.$iconColor, (y_2) this.$title, (l_2) this.$modifier, (Function1) this.$titleStyle, (Function1) this.$unreadTextColor, composer3, y1.g_2.I(this.$$changed | 1), this.$$default);
                return unit;
        }
    }

    /**
     * General constructor in which i3 becomes switching_field. Callers must pass obj to obj5 in
     * the order the matching branch casts them, or invoke throws ClassCastException.
     */
    public DispatchLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i, int i2, int i3) {
        this.switching_field = i3;
        this.$iconColor = obj;
        this.$title = obj2;
        this.$modifier = obj3;
        this.$titleStyle = obj4;
        this.$unreadTextColor = obj5;
        this.$$changed = i;
        this.$$default = i2;
    }
}
