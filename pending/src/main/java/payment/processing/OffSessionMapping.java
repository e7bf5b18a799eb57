package payment.processing;

import zj.x_2;

// Ordinal lookup table for switches over the usage enum.
public abstract class OffSessionMapping {
    public static final int[] $SwitchMap$zj$x_2;

    static {
        // Only OffSession gets an entry; every other x_2 ordinal maps to 0.
        int[] map = new int[x_2.values().length];
        try {
            map[x_2.OffSession.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$zj$x_2 = map;
    }
}
