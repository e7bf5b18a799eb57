/*
 * Measures every child with the same constraints and sizes the layout to the largest child width
 * and the largest child height, handing all placeables to PlaceAllAction. The measured size is
 * also written to the shared ScopeState's sizeState, and through the lookaheadDone flag the
 * lookahead pass takes priority over ordinary ones. Each intrinsic query returns the largest
 * matching intrinsic among the children, or 0 when there are none.
 */
package app.shoppay.ui;

import java.util.ArrayList;
import java.util.List;

import app.layout.ComposeContentAlignment;
import app.layout.IntrinsicMeasurable;
import app.layout.LayoutMeasurable;
import app.layout.LayoutMeasureScope;
import app.layout.LayoutResult;
import app.layout.MeasurableChild;
import app.layout.MediaSessionImpl;
import app.unit.Measurement;

import collections.ArrayHelper;
import collections.EmptyMap;

public final class IntrinsicMeasurePolicy implements ComposeContentAlignment {
    public final ScopeState state;
    /**
     * Set by the first lookahead pass and never cleared here; after that, ordinary passes stop
     * overwriting sizeState.
     */
    public boolean lookaheadDone;

    public IntrinsicMeasurePolicy(ScopeState scopeState) {
        this.state = scopeState;
    }

    @Override
    public final LayoutResult measure(LayoutMeasureScope measureScope, List list, long constraints) {
        int i = 0;
        // Presized to the child count, since every child yields exactly one placeable.
        ArrayList placeables = new ArrayList<>(list.size());
        int size = list.size();
        int maxWidth = 0;
        int maxHeight = 0;
        while (i < size) {
            // Each child gets the full incoming constraints, not whatever earlier children left
            // over.
            LayoutMeasurable placeable = ((MeasurableChild) list.get(i)).measure(constraints);
            maxWidth = Math.max(maxWidth, placeable.width);
            maxHeight = Math.max(maxHeight, placeable.height);
            placeables.add(placeable);
            i++;
        }
        // The largest child size is published once during lookahead, or on the first pass without one
        if (measureScope.isLookingAhead()) {
            this.lookaheadDone = true;
            // Width goes in the high 32 bits and height in the low; children of 40x10 and 25x30
            // give 40x30, stored as (40 << 32) | 30.
            this.state.sizeState.setValue(new Measurement((4294967295L & maxHeight) | ((long) maxWidth << 32)));
        } else if (!this.lookaheadDone) {
            this.state.sizeState.setValue(new Measurement((4294967295L & maxHeight) | ((long) maxWidth << 32)));
        }
        // With no children both maxima stay 0, so a 0x0 layout is produced.
        return measureScope.layout(maxWidth, maxHeight, EmptyMap.INSTANCE, new PlaceAllAction(placeables));
    }

    /**
     * Returns the widest child minimum width at height i; the loop covers index 1 through
     * lastIndex inclusive, and the guard skips it when there is a single child.
     */
    @Override
    public final int minIntrinsicWidth(MediaSessionImpl mediaSessionImpl, List list, int i) {
        if (list.isEmpty()) {
            return 0;
        }
        int max = ((IntrinsicMeasurable) list.get(0)).minIntrinsicWidth(i);
        int lastIndex = ArrayHelper.lastIndex(list);
        int index = 1;
        if (1 <= lastIndex) {
            while (true) {
                max = Math.max(max, ((IntrinsicMeasurable) list.get(index)).minIntrinsicWidth(i));
                if (index == lastIndex) {
                    break;
                }
                index++;
            }
        }
        return max;
    }

    /**
     * Same max-over-children pattern as minIntrinsicWidth, here for minimum height at width i.
     */
    @Override
    public final int minIntrinsicHeight(MediaSessionImpl mediaSessionImpl, List list, int i) {
        if (list.isEmpty()) {
            return 0;
        }
        int max = ((IntrinsicMeasurable) list.get(0)).minIntrinsicHeight(i);
        int lastIndex = ArrayHelper.lastIndex(list);
        int index = 1;
        if (1 <= lastIndex) {
            while (true) {
                max = Math.max(max, ((IntrinsicMeasurable) list.get(index)).minIntrinsicHeight(i));
                if (index == lastIndex) {
                    break;
                }
                index++;
            }
        }
        return max;
    }

    /**
     * Same pattern for maximum height; children reporting 20 and 35 give 35.
     */
    @Override
    public final int maxIntrinsicHeight(MediaSessionImpl mediaSessionImpl, List list, int i) {
        if (list.isEmpty()) {
            return 0;
        }
        int max = ((IntrinsicMeasurable) list.get(0)).maxIntrinsicHeight(i);
        int lastIndex = ArrayHelper.lastIndex(list);
        int index = 1;
        if (1 <= lastIndex) {
            while (true) {
                max = Math.max(max, ((IntrinsicMeasurable) list.get(index)).maxIntrinsicHeight(i));
                if (index == lastIndex) {
                    break;
                }
                index++;
            }
        }
        return max;
    }

    /**
     * Same pattern for maximum width; an empty list returns 0 before any child is read.
     */
    @Override
    public final int maxIntrinsicWidth(MediaSessionImpl mediaSessionImpl, List list, int i) {
        if (list.isEmpty()) {
            return 0;
        }
        int max = ((IntrinsicMeasurable) list.get(0)).maxIntrinsicWidth(i);
        int lastIndex = ArrayHelper.lastIndex(list);
        int index = 1;
        if (1 <= lastIndex) {
            while (true) {
                max = Math.max(max, ((IntrinsicMeasurable) list.get(index)).maxIntrinsicWidth(i));
                if (index == lastIndex) {
                    break;
                }
                index++;
            }
        }
        return max;
    }
}
