/*
 * Wraps a TransitionModel so that its current segment's initial and target states serve as the
 * FormState primary and secondary values. It also holds a replaceable size node, an observable
 * position and a ScatterCache.
 */
package app.shoppay.ui;

import app.collection.EmptyArrays;
import app.collection.ScatterCache;
import app.compose.ChangedFlagsUtils;
import app.compose.SaveableStateValue;
import app.graph.TransitionModel;
import app.modifier.ContentAlignmentSpec;
import app.unit.Measurement;

public final class StateHolderWrapper implements FormState {
    public final SaveableStateValue position;
    public final ScatterCache layoutCache;
    public ContentAlignmentSpec sizeNode;
    public final TransitionModel source;

    public StateHolderWrapper(TransitionModel transition, ContentAlignmentSpec alignmentSpec) {
        this.source = transition;
        this.sizeNode = alignmentSpec;
        this.position = ChangedFlagsUtils.mutableStateOf(new Measurement(0L));
        long[] emptyLongs = EmptyArrays.EMPTY_LONGS;
        this.layoutCache = new ScatterCache();
    }

    @Override
    public final Object getPrimary() {
        // Read from the current segment on each call, so the result tracks the transition as its
        // segment changes.
        return this.source.getSegment().getInitialState();
    }

    @Override
    public final Object getSecondary() {
        return this.source.getSegment().getTargetState();
    }
}
