package app.layout3;

import style.BorderMode;

/**
 * Maps BorderMode ordinals to case numbers: Borderless is 1, Bordered is 2, and any other constant
 * stays 0.
 */
public abstract class BorderModeMappings {
    public static final int[] BORDER_MODE_ORDINALS;

    static {
        int[] ordinals = new int[BorderMode.values().length];
        // Each constant is guarded separately, so a missing one leaves only its own slot at 0.
        try {
            ordinals[BorderMode.Borderless.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // Constant missing at runtime; leave it unmapped.
        }
        try {
            ordinals[BorderMode.Bordered.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            // Constant missing at runtime; leave it unmapped.
        }
        BORDER_MODE_ORDINALS = ordinals;
    }
}
