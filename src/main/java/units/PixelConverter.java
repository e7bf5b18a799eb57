package units;

import android.content.res.Resources;

/**
 * Converts physical pixels to density-independent pixels with the display's density.
 */
public final class PixelConverter {
    private PixelConverter() {
    }

    public static double toDip(int pixels) {
        return pixels / (double) Resources.getSystem().getDisplayMetrics().density;
    }
}
