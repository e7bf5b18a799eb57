/*
 * Builds a lookup table indexed by Lifecycle.Event ordinal. ON_START maps to 1, ON_RESUME to 2,
 * ON_PAUSE to 3, ON_STOP to 4, ON_DESTROY to 5, ON_CREATE to 6 and ON_ANY to 7; any other slot
 * stays 0. Each assignment catches NoSuchFieldError, so an event constant missing at run time
 * leaves its slot at 0 instead of failing class initialisation. For example, ON_PAUSE.ordinal()
 * looks up 3.
 */
package app.view.lifecycle;

import androidx.lifecycle.Lifecycle;

/**
 * Maps lifecycle event ordinals to when-branch indices.
 */
public abstract class LifecycleEventSwitchMap {

    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        // Sized from values() so that every ordinal present at run time has a slot, default 0.
        int[] is = new int[Lifecycle.Event.values().length];
        try {
            is[Lifecycle.Event.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[Lifecycle.Event.ON_RESUME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[Lifecycle.Event.ON_PAUSE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[Lifecycle.Event.ON_STOP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[Lifecycle.Event.ON_DESTROY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[Lifecycle.Event.ON_CREATE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[Lifecycle.Event.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = is;
    }
}
