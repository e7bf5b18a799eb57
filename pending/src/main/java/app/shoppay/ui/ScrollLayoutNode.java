/*
 * A layout node that measures its single child and reports either the child's size or an animated
 * size moving toward it. Lookahead passes use the raw size. Ordinary passes animate through
 * animatedLookahead when it is set, otherwise they snap to the child's size, and in both cases
 * they keep the result in measuredSize.
 */
package app.shoppay.ui;

import app.compose.MutableStateBox;
import app.graph.AnimatedValue;
import app.graph.DeferredAnimation;
import app.layout.LayoutMeasurable;
import app.layout.LayoutMeasureScope;
import app.layout.LayoutResult;
import app.layout.MeasurableChild;
import app.unit.Measurement;

import collections.EmptyMap;

public final class ScrollLayoutNode extends BaseLayoutNode {
    public StateHolderWrapper lookaheadSpec;
    /**
     * The last size laid out in a non-lookahead pass, packed with width high and height low;
     * resetSize sets it back to SizeDefaults.UNSET.
     */
    public long measuredSize;
    public DeferredAnimation animatedLookahead;
    public MutableStateBox sizeState;

    @Override
    public final void resetSize() {
        this.measuredSize = SizeDefaults.UNSET;
    }

    @Override
    public final LayoutResult measure(LayoutMeasureScope measureScope, MeasurableChild measurable, long constraints) {
        LayoutMeasurable placeable = measurable.measure(constraints);
        long size;
        // Sizes are packed as width in the high 32 bits and height in the low 32 bits
        if (measureScope.isLookingAhead()) {
            // Lookahead reports the target size directly and leaves measuredSize untouched.
            size = (((long) placeable.width) << 32) | (((long) placeable.height) & 4294967295L);
        } else {
            DeferredAnimation animation = this.animatedLookahead;
            if (animation == null) {
                size = (((long) placeable.width) << 32) | (((long) placeable.height) & 4294967295L);
                this.measuredSize = size;
            } else {
                long targetSize = (((long) placeable.width) << 32) | (((long) placeable.height) & 4294967295L);
                // The animation targets the new child size, and its current, possibly mid-flight,
                // value is what gets laid out.
                AnimatedValue animatedSize = animation.animate(new ControllerCallbackWrapper(this, targetSize), new Policy(this, targetSize));
                size = ((Measurement) animatedSize.getValue()).packedValue;
                this.measuredSize = ((Measurement) animatedSize.getValue()).packedValue;
            }
        }
        // Unpacking example: a size of (120 << 32) | 48 gives width 120 and height 48.
        int width = (int) (size >> 32);
        return measureScope.layout(width, (int) (4294967295L & size), EmptyMap.INSTANCE, new Binding(this, placeable, size));
    }

    public ScrollLayoutNode(int i) {
        super(i);
    }
}
