/*
 * Provides a chip style singleton whose equality is by type, together with the Padding constant
 * that ChipSurfaceContent uses for its corner shape.
 */
package app.checkout.util;

public final class RegularChipStyle extends ChipStyle {
    public static final RegularChipStyle Instance = new RegularChipStyle();
    /**
     * Passed to Y0.j_2.a in ChipSurfaceContent to build the chip's corner shape.
     */
    public static final float Padding = 12;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any RegularChipStyle is equal to this one, which matches the constant hashCode.
        if (!(obj instanceof RegularChipStyle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 539612306;
    }

    @Override
    public final String toString() {
        return "Regular";
    }
}
