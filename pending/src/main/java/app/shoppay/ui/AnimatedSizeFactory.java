/*
 * Appends a size animation to a modifier chain. The chain is clipped to its bounds first, then a
 * SizeAnimationElement holding the chosen spec is added.
 */
package app.shoppay.ui;

import app.graph.AnimationSpecs;
import app.graph.FiniteSpec;
import app.graphics.ModifierUtils;
import app.modifier.ComposeModifier;
import app.unit.Measurement;

public abstract class AnimatedSizeFactory {
    public static final long UNSPECIFIED_SIZE;

    static {
        long j = Integer.MIN_VALUE;
        // Both 32-bit halves hold Integer.MIN_VALUE; masking the low half keeps sign extension
        // from overwriting the high half.
        UNSPECIFIED_SIZE = (j << 32) | (4294967295L & j);
    }

    public static ComposeModifier animateSize(ComposeModifier composeModifier, FiniteSpec animationSpec, int i) {
        // Bit 0 of the mask selects the default spring spec
        if ((i & 1) != 0) {
            long j = 1;
            animationSpec = AnimationSpecs.spring(0.0f, 400.0f, new Measurement((j << 32) | (j & 4294967295L)), 1);
        }
        return ModifierUtils.clipToBounds(composeModifier).then(new SizeAnimationElement(animationSpec));
    }
}
