package screen;

import androidx.lifecycle.t_2;

public abstract class LifecycleSwitchMap {
    /**
     * Maps a lifecycle event's ordinal to case numbers 1 to 5; events not listed stay 0.
     */
    public static final int[] $SwitchMap$androidx$lifecycle$t_2;

    static {
        int[] iArr = new int[t_2.values().length];
        // Each slot is guarded on its own, so a missing constant leaves only that slot at 0
        // instead of failing class init.
        try {
            iArr[t_2.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[t_2.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[t_2.ON_RESUME.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            iArr[t_2.ON_PAUSE.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            iArr[t_2.ON_DESTROY.ordinal()] = 5;
        } catch (NoSuchFieldError e5) {
        }
        $SwitchMap$androidx$lifecycle$t_2 = iArr;
    }
}
