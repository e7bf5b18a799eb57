/*
 * Builds the same ordinal-to-case table as ModeSwitchMap, separately: Single gives 1, Multiple
 * gives 2. Any slot whose constant is missing at run time stays 0, because each NoSuchFieldError
 * is caught.
 */
package paymentsheet.ui;

public abstract class ModeSwitchMapAlt {
    public static final int[] $SwitchMap$paymentsheet$ui$DisplayMode;

    static {
        int[] ordinals = new int[DisplayMode.values().length];
        try {
            ordinals[DisplayMode.Single.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DisplayMode.Multiple.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$paymentsheet$ui$DisplayMode = ordinals;
    }
}
