/*
 * Ordinal lookup table for switches over Lifecycle.Event. ON_CREATE, ON_START, ON_RESUME, ON_PAUSE
 * and ON_DESTROY map to 1 through 5. ON_STOP and ON_ANY stay 0.
 */
package screen;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleSwitchMap {
    public static final int[] $SwitchMap$androidx$lifecycle$t_2;

    static {
        int[] iArr = new int[Lifecycle.Event.values().length];
        // Each mapping has its own guard, so an event absent at runtime leaves only its own slot
        // at 0.
        try {
            iArr[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[Lifecycle.Event.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[Lifecycle.Event.ON_RESUME.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            iArr[Lifecycle.Event.ON_PAUSE.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            iArr[Lifecycle.Event.ON_DESTROY.ordinal()] = 5;
        } catch (NoSuchFieldError e5) {
        }
        $SwitchMap$androidx$lifecycle$t_2 = iArr;
    }
}
