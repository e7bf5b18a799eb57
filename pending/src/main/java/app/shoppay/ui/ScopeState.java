/*
 * Pairs a TransitionModel with an observable size, sizeState. The size starts as a packed zero
 * Measurement and is written by IntrinsicMeasurePolicy during measurement.
 */
package app.shoppay.ui;

import app.compose.ChangedFlagsUtils;
import app.compose.SaveableStateValue;
import app.graph.TransitionModel;
import app.unit.Measurement;

public final class ScopeState implements ContextProvider {
    public final TransitionModel scope;
    public final SaveableStateValue sizeState;

    public ScopeState(TransitionModel transition) {
        this.scope = transition;
        this.sizeState = ChangedFlagsUtils.mutableStateOf(new Measurement(0L));
    }

    @Override
    public final TransitionModel getScope() {
        return this.scope;
    }
}
