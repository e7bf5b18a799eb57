/*
 * Captures every argument of FormLayout.renderFields and repeats that call each time invoke runs
 * with a composer and an Integer, which is unboxed and ignored. There is a single path with no
 * case switch, and it returns dr.D_2.a.
 */
package app.payment.sheet;

import app.form.CvcInputState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeRecomposeLambda implements Function2 {
    /**
     * Gets its lowest bit forced on before y1.g_2.I in invoke: 0 becomes 1 and 48 becomes 49.
     */
    public final int changedBits;
    /**
     * Goes through y1.g_2.I with no bit forced, unlike changedBits.
     */
    public final int defaultBits;
    public final boolean enabled;
    /**
     * Forwarded unchanged as the final argument of renderFields.
     */
    public final int flags;
    public final String label;
    public final CvcInputState model;
    public final O1.s_2 modifier;
    public final Function0 onClick;
    public final boolean showIcon;
    public final boolean showSubtitle;
    public final boolean showTitle;
    public final String subtitle;
    public final String tag;
    public final I1.r_2 textStyle;
    public final String title;
    public final Function3 content;

    public ComposeRecomposeLambda(boolean showTitle, boolean showSubtitle, boolean showIcon, boolean enabled, I1.r_2 textStyle, String title, String subtitle, String label, Function0 onClick,
            String tag, O1.s_2 modifier, CvcInputState model, Function3 content, int changedBits, int defaultBits, int flags) {
        this.showTitle = showTitle;
        this.showSubtitle = showSubtitle;
        this.showIcon = showIcon;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.onClick = onClick;
        this.tag = tag;
        this.modifier = modifier;
        this.model = model;
        this.content = content;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        y1.m composer = (y1.m) composerArg;
        ((Integer) changedArg).intValue();
        int updatedChanged = y1.g_2.I(this.changedBits | 1);
        int updatedDefaults = y1.g_2.I(this.defaultBits);
        boolean showTitle = this.showTitle;
        // Fields go through in constructor order, followed by the composer, the two derived masks
        // and flags.
        FormLayout.renderFields(showTitle, this.showSubtitle, this.showIcon, this.enabled, this.textStyle, this.title, this.subtitle, this.label, this.onClick, this.tag, this.modifier, this.model, this.content, composer, updatedChanged, updatedDefaults, this.flags);
        return dr.D_2.a;
    }
}
