package tp;

import expo.modules.ui.HorizontalFloatingToolbarVariant;

/** The floating toolbar's switch over its variant: each variant's ordinal to its case, the vibrant one first. */
public final class x5_2 {
    public static final int[] $SwitchMap$expo$modules$ui$HorizontalFloatingToolbarVariant;

    static {
        int[] mapping = new int[HorizontalFloatingToolbarVariant.values().length];
        mapping[HorizontalFloatingToolbarVariant.VIBRANT.ordinal()] = 1;
        mapping[HorizontalFloatingToolbarVariant.STANDARD.ordinal()] = 2;
        $SwitchMap$expo$modules$ui$HorizontalFloatingToolbarVariant = mapping;
    }

    private x5_2() {
    }
}
