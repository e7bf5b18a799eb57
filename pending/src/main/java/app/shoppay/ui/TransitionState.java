/*
 * Per-element animation state for a shared transition. While the owning controller is visible,
 * updateAnimation starts or refreshes a deferred animation between two rects. getCurrentSize reads
 * that animation's value back, shifted by the offset from sizeProvider. The spring is picked from
 * the span collector's kind, and only while no animation exists yet.
 */
package app.shoppay.ui;

import app.compose.ChangedFlagsUtils;
import app.compose.ComposableState;
import app.compose.SaveableStateValue;
import app.geometry.Offset;
import app.geometry.Rect2;
import app.graph.AnimationSpecs;
import app.graph.DeferredAnimation;
import app.graph.FiniteSpec;
import app.graph.SpringSpec;
import app.graph.SpringThresholds;
import app.graph.TransitionModel;

import kotlin.jvm.functions.Function0;

public final class TransitionState {
    /**
     * Holds the ComposableState from the latest animate call; it stays null until updateAnimation
     * runs while the controller is visible.
     */
    public final SaveableStateValue animationValue;
    public final SaveableStateValue animationSpec;
    public final Function0 sizeProvider;
    public final TransitionModel lookaheadScope;
    /**
     * Starts at TransitionDefaults.DEFAULT_SPEC and is replaced only when updateAnimation runs
     * with no animation yet.
     */
    public FiniteSpec currentSpec;
    public final SaveableStateValue targetState;
    public final NamedStateProvider owner;

    public TransitionState(NamedStateProvider namedStateProvider, TransitionModel transition, DeferredAnimation deferredAnimation, Function0 function0) {
        this.owner = namedStateProvider;
        this.lookaheadScope = transition;
        this.sizeProvider = function0;
        this.animationSpec = ChangedFlagsUtils.mutableStateOf(deferredAnimation);
        this.targetState = ChangedFlagsUtils.mutableStateOf(DefaultSpanCollector.INSTANCE);
        this.currentSpec = TransitionDefaults.DEFAULT_SPEC;
        this.animationValue = ChangedFlagsUtils.mutableStateOf(null);
    }

    public final boolean isEnabled() {
        return ((Boolean) this.lookaheadScope.enabledState.getValue()).booleanValue();
    }

    /**
     * Returns null when the controller is hidden, when no animation exists, or when the animation
     * holds no rect yet.
     */
    public final Rect2 getCurrentSize() {
        if (((TransitionController) this.owner).isVisible()) {
            ComposableState composableState = (ComposableState) this.animationValue.getValue();
            if (composableState != null) {
                Rect2 rect2 = (Rect2) composableState.getValue();
                if (rect2 != null) {
                    long j = ((Offset) this.sizeProvider.invoke()).packedValue;
                    // A zero offset returns the rect unchanged; any other offset returns
                    // rect2.translate(offset).
                    if (!Offset.isEqual(j, 0L)) {
                        return rect2.translate(j);
                    }
                    return rect2;
                }
                return null;
            }
            return null;
        }
        return null;
    }

    public final void updateAnimation(Rect2 rect2, Rect2 rect22, SpanCollector spanCollector) {
        if (((TransitionController) this.owner).isVisible()) {
            SaveableStateValue saveableStateValue = this.animationValue;
            if (((ComposableState) saveableStateValue.getValue()) == null) {
                SpringSpec spec;
                // An explicit collector wins; null falls back to the one in targetState, which
                // starts as DefaultSpanCollector.INSTANCE.
                SpanCollector collector = spanCollector == null ? (SpanCollector) this.targetState.getValue() : spanCollector;
                switch (collector.kind) {
                    case 0:
                        // Kind 0 gets a spring built with 0.0f as its first two arguments; every
                        // other kind uses the shared default spring.
                        spec = AnimationSpecs.spring(0.0f, 0.0f, SpringThresholds.DEFAULT, 3);
                        break;
                    default:
                        spec = TransitionComposables.defaultSpring;
                        break;
                }
                this.currentSpec = spec;
            }
            // Runs on every visible call and replaces animationValue; the rects reach TextMeasurer
            // in reverse order, the second one first.
            saveableStateValue.setValue(((DeferredAnimation) this.animationSpec.getValue()).animate(new TextStyleState(this), new TextMeasurer(this, rect22, rect2)));
        }
    }
}
