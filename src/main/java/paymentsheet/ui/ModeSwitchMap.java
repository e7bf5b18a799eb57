/*
 * Maps each DisplayMode ordinal to a case number for switch statements: Single gives 1, Multiple
 * gives 2. Each NoSuchFieldError guard lets the table load even if a constant is missing at run
 * time, leaving that slot at 0.
 */
package paymentsheet.ui;

public abstract class ModeSwitchMap {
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
