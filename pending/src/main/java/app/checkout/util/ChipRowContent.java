/*
 * Stores the arguments of one ChipStyle.StyledText call, including the changed and defaults masks.
 * Each time the composer invokes it, it repeats that call. Only the composer argument is used; the
 * Integer argument is ignored.
 */
package app.checkout.util;

import A2.X_2;

import app.dordevik.ChipModel;

import dr.D_2;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChipRowContent implements Function2 {
    public final ChipModel model;
    public final Function1 onClick;
    public final X_2 textStyle;
    public final O1.s_2 modifier;
    public final Map options;
    public final int maxLines;
    public final int overflow;
    public final int changed;
    public final int defaults;

    public ChipRowContent(ChipModel model, Function1 onClick, X_2 textStyle, O1.s_2 modifier, Map options, int maxLines, int overflow, int changed, int defaults) {
        this.model = model;
        this.onClick = onClick;
        this.textStyle = textStyle;
        this.modifier = modifier;
        this.options = options;
        this.maxLines = maxLines;
        this.overflow = overflow;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        y1.m composer = (y1.m) obj;
        // Bit 0 is set on the stored changed mask before y1.g_2.I, so a stored 4 becomes I(5);
        // defaults is passed through unchanged.
        int updatedChanged = y1.g_2.I(this.changed | 1);
        // maxLines and overflow are plain ints handed to StyledText as stored.
        ChipStyle.StyledText(this.model, this.onClick, this.textStyle, this.modifier, this.options, this.maxLines, this.overflow, composer, updatedChanged, this.defaults);
        return D_2.a;
    }
}
