/*
 * Holds every argument of a CardPickerList.renderOtpElement call and replays it when invoked with
 * a composer and an int, which is ignored. Two flag words are carried. changed gets bit 0 set
 * before updateChangedFlags, while changedExtra goes through updateChangedFlags as stored. The
 * defaults mask is passed unchanged.
 */
package app.layout3;

import androidx.compose.runtime.Composer;
import app.lambda.TextStyle;
import base.Unit;
import focus.Dismisser;
import modifier.ComposeModifier;
import paint.PaintStyle;

import kotlin.jvm.functions.Function2;

public final class OtpElementContent implements Function2 {
    public final boolean enabled;
    /**
     * This field holds the OtpElementStyle and becomes renderOtpElement's second argument. widget
     * holds the PaintStyle and is passed fourth.
     */
    public final OtpElementStyle type;
    public final ComposeModifier modifier;
    public final PaintStyle widget;
    public final TextStyle textStyle;
    public final float size;
    public final float spacing;
    public final String element;
    public final OtpElementColors colors;
    public final float padding;
    public final Dismisser requester;
    public final int changed;
    public final int changedExtra;
    public final int defaults;

    public OtpElementContent(boolean enabled, OtpElementStyle otpElementStyle, ComposeModifier composeModifier, PaintStyle paintStyle, TextStyle textStyle, float size, float spacing, String element, OtpElementColors colors, float padding, Dismisser dismisser, int changed, int changedExtra, int defaults) {
        this.enabled = enabled;
        this.type = otpElementStyle;
        this.modifier = composeModifier;
        this.widget = paintStyle;
        this.textStyle = textStyle;
        this.size = size;
        this.spacing = spacing;
        this.element = element;
        this.colors = colors;
        this.padding = padding;
        this.requester = dismisser;
        this.changed = changed;
        this.changedExtra = changedExtra;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Number) changedValue).intValue();
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Only the first flag word gets bit 0 forced. For example, a changed of 6 is converted as
        // 7, while a changedExtra of 6 is converted as 6.
        int flagsExtra = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedExtra);
        CardPickerList.renderOtpElement(this.enabled, this.type, this.modifier, this.widget, this.textStyle, this.size, this.spacing, this.element, this.colors, this.padding, this.requester, composer, flags, flagsExtra, this.defaults);
        return Unit.INSTANCE;
    }
}
