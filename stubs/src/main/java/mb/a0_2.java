// Stand-in for React Native's PixelUtil (minified name): density-independent pixels to pixels.
package mb;

import android.content.res.Resources;
import android.util.TypedValue;

public final class a0_2 {
    private a0_2() {}

    public static float b(float dip) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, Resources.getSystem().getDisplayMetrics());
    }
}
