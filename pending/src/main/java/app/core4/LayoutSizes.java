/*
 * Reads the size along one axis from a packed 64-bit value.
 */
package app.core4;

import app.pager.PackedSize;
import ui.scroll.LayoutOrientation;

public abstract class LayoutSizes {
    public static final int axisSize(PackedSize packedSize) {
        // Vertical takes the low 32 bits; any other orientation takes the high 32 bits.
        return (int) (packedSize.orientation == LayoutOrientation.Vertical ? packedSize.packedValue() & 4294967295L : packedSize.packedValue() >> 32);
    }
}
