/*
 * A restart lambda that repeats a SettingsComponents.styledBox call with the captured modifier,
 * text and outline colors, elevation and both changed values.
 */
package app.navigation2;

import kotlin.jvm.functions.Function2;

public final class SectionContentLambda implements Function2 {
    public final int $changed;
    public final int $changed1;
    public final androidx.compose.ui.Modifier $modifier;
    public final long $textColor;
    public final long $outlineColor;
    public final float $elevation;

    public SectionContentLambda(androidx.compose.ui.Modifier modifier, long textColor, float elevation, long outlineColor, int changed, int changed1) {
        this.$modifier = modifier;
        this.$textColor = textColor;
        this.$outlineColor = outlineColor;
        this.$elevation = elevation;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming Integer is only checked for null and type. Only the first changed value
        // gets bit 0 set, so for example 0 becomes 1; $changed1 is passed on unchanged.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        // The argument order differs from the constructor: elevation and flags come first, then
        // both colors, then the modifier last.
        SettingsComponents.styledBox(this.$elevation, updatedChanged, this.$changed1, this.$textColor, this.$outlineColor, this.$modifier, composer);
        return dr.D_2.a;
    }
}
