/*
 * Builds a lookup table indexed by Lifecycle.Event ordinal for four events only: ON_CREATE maps to
 * 1, ON_START to 2, ON_STOP to 3 and ON_DESTROY to 4. ON_RESUME, ON_PAUSE and ON_ANY keep 0. As in
 * the other map, a NoSuchFieldError for a missing constant is swallowed and leaves that slot at 0.
 */
package app.view.lifecycle;

import androidx.lifecycle.Lifecycle;

/**
 * Maps lifecycle event ordinals to when-branch indices.
 */
public abstract class LifecycleStateSwitchMap {

    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] is = new int[Lifecycle.Event.values().length];
        try {
            is[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[Lifecycle.Event.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[Lifecycle.Event.ON_STOP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[Lifecycle.Event.ON_DESTROY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = is;
    }
}
