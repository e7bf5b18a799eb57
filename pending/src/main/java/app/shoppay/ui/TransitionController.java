/*
 * Tracks whether shared transitions are visible and forwards lookahead queries to a wrapped owner.
 * updateVisibility scans every SharedGroup in the registry, refreshes each group's match, and sets
 * visibleState when the result changes. When visibility switches off, it resets the placeholders
 * of groups that have no active entry. Other types cast their NamedStateProvider to this class to
 * read isVisible.
 */
package app.shoppay.ui;

import java.util.List;

import app.compose.ChangedFlagsUtils;
import app.compose.LayoutScope;
import app.compose.SaveableStateValue;
import app.layout.LookaheadOwner;
import app.layout.Measurable;
import app.snapshot.StateNotifier;
import app.snapshot.StateRegistry;

import coroutines.CoroutineScope;

public final class TransitionController implements NamedStateProvider, LookaheadOwner {
    /**
     * An observable flag, false until updateVisibility finds a group that is both visible and
     * animating.
     */
    public final SaveableStateValue visibleState;
    public final LookaheadOwner delegate;
    public final CoroutineScope scope;
    public final ControllerObserver observer;
    public final StateNotifier notifier;
    public final StateRegistry registry;
    public Measurable lastMeasurement;
    public Measurable currentMeasurement;

    public TransitionController(LookaheadOwner lookaheadOwner, CoroutineScope coroutineScope) {
        this.delegate = lookaheadOwner;
        this.scope = coroutineScope;
        this.visibleState = ChangedFlagsUtils.mutableStateOf(Boolean.FALSE);
        this.observer = new ControllerObserver(this);
        this.notifier = new StateNotifier();
        this.registry = new StateRegistry();
    }

    /**
     * Measurement and offset queries are passed unchanged to the wrapped owner.
     */
    @Override
    public final Measurable getDelegateMeasure(Measurable measurable) {
        return this.delegate.getDelegateMeasure(measurable);
    }

    @Override
    public final long getDelegateOffset(Measurable measurable, Measurable measurable2) {
        return this.delegate.getDelegateOffset(measurable, measurable2);
    }

    public final boolean isVisible() {
        return ((Boolean) this.visibleState.getValue()).booleanValue();
    }

    public final void updateVisibility() {
        Iterable groups = this.registry.getState().map.values();
        boolean z = false;
        // Every group is updated; visibility holds once any group is both visible and animating
        for (SharedGroup group : (Iterable<SharedGroup>) groups) {
            if (!z && (!group.isAnyVisible() || !group.isAnimating())) {
                z = false;
            } else {
                z = true;
            }
            group.updateMatch();
        }
        // Nothing is written when the result equals the current value, so an unchanged pass
        // changes no state.
        if (z != isVisible()) {
            this.visibleState.setValue(z);
            if (!z) {
                nextGroup:
                for (SharedGroup group : (Iterable<SharedGroup>) groups) {
                    // A group with more than one entry is skipped when any entry's config is
                    // active; a group with zero or one entry is always reset.
                    if (group.getEntries().size() > 1) {
                        List entries = group.getEntries();
                        int zeroInt = FloatConstants.zeroInt;
                        int size = entries.size();
                        for (int i = 0; i < size; i++) {
                            if (((NavigationEntryState) entries.get(i)).getConfig().isActive()) {
                                continue nextGroup;
                            }
                        }
                    }
                    PlaceholderState placeholder = group.placeholder;
                    // The reset clears the request, copies the source's current float into value
                    // and sets the state to NoPlaceholder.
                    placeholder.request = RequestState.NoRequest;
                    placeholder.value = ((LayoutScope) placeholder.source).getFloatValue();
                    ((SaveableStateValue) placeholder.state).setValue(NoPlaceholder.INSTANCE);
                }
            }
        }
    }
}
