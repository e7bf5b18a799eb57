/*
 * Lambda that stores a modifier, a float end value, a shape and two int flag words, and on each
 * invocation forwards them with the composer to AnimationHelper.drawDivider.
 */
package app.ui.compose2;

import kotlin.jvm.functions.Function2;

import app.compose.m;

public final class ComposableInvoker implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final float $end;
    public final O1.s_2 $modifier;
    public final V1.s_2 $shape;

    public ComposableInvoker(O1.s_2 composeModifier, float f, V1.s_2 brush, int i, int i2) {
        this.$modifier = composeModifier;
        this.$end = f;
        this.$shape = brush;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        m composer = (m) obj;
        // Only the changed word gets bit 0 set before y1.g_2.I, for example 4 becomes 5. The
        // default word passes through as stored.
        int i = y1.g_2.I(this.$$changed | 1);
        AnimationHelper.drawDivider(this.$modifier, this.$end, this.$shape, composer, i, this.$$default);
        return dr.D_2.a;
    }
}
