/*
 * Builds two lookup arrays at class load. DisplayMode ordinals map Full to 1 and Lite to 2.
 * LayoutType ordinals map Horizontal to 1, Vertical to 2 and Automatic to 3. Unlisted constants
 * stay 0.
 */
package payments.sheet;

import nk.LayoutType;

// Switch tables from lk.DisplayMode and LayoutType ordinals to case indices.
public abstract class ModeAndLayoutMapping {
    public static final int[] $SwitchMap$lk$DisplayMode;
    public static final int[] $SwitchMap$nk$LayoutType;

    static {
        int[] ordinals = new int[lk.DisplayMode.values().length];
        // Every assignment has its own try, so a constant missing at run time throws
        // NoSuchFieldError, which is caught, and only that slot remains 0.
        try {
            ordinals[lk.DisplayMode.Full.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[lk.DisplayMode.Lite.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$lk$DisplayMode = ordinals;
        // A separate array is sized by LayoutType, since the two enums can differ in length.
        int[] layoutOrdinals = new int[LayoutType.values().length];
        try {
            layoutOrdinals[LayoutType.Horizontal.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            layoutOrdinals[LayoutType.Vertical.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            layoutOrdinals[LayoutType.Automatic.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$nk$LayoutType = layoutOrdinals;
    }
}
