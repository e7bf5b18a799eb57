/*
 * Captures the arguments of one CardPickerList.renderCard call and replays them when invoked as a
 * function of a composer and an int. invoke ignores the int it receives. Instead it passes the
 * stored changed value, with bit 0 set and run through updateChangedFlags, together with the
 * stored defaults mask.
 */
package app.layout3;

import androidx.compose.runtime.Composer;
import app.screen.ComposableLambda;
import base.Unit;
import foundation.BorderSpec;
import modifier.ComposeModifier;
import paint.PaintStyle;

import kotlin.jvm.functions.Function2;

public final class BorderedCardContent implements Function2 {
    public final int changed;
    public final int defaults;
    public final long backgroundColor;
    public final BorderSpec borderStroke;
    public final ComposableLambda content;
    public final boolean enabled;
    public final ComposeModifier modifier;
    public final PaintStyle shape;

    public BorderedCardContent(ComposeModifier composeModifier, PaintStyle paintStyle, boolean enabled, long backgroundColor, BorderSpec borderSpec, ComposableLambda composableLambda, int changed, int defaults) {
        this.modifier = composeModifier;
        this.shape = paintStyle;
        this.enabled = enabled;
        this.backgroundColor = backgroundColor;
        this.borderStroke = borderSpec;
        this.content = composableLambda;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Number) changedValue).intValue();
        // OR-ing 1 sets bit 0, the same bit ButtonContent reads as its force flag. For example, a
        // stored changed of 4 becomes 5 before conversion.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CardPickerList.renderCard(this.modifier, this.shape, this.enabled, this.backgroundColor, this.borderStroke, this.content, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
