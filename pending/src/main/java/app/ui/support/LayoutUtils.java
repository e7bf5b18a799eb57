/*
 * Static helpers over Measurable layout data and content URIs.
 */
package app.ui.support;

import android.net.Uri;
import app.scrolling.Measurable;
import ui.scroll.LayoutOrientation;

public abstract class LayoutUtils {
    /**
     * The packed offset holds two floats as raw bits: the high 32 bits serve horizontal layouts
     * and the low 32 bits serve all others.
     */
    public static final float getMainSize(Measurable measurable) {
        return measurable.layoutInfo().orientation == LayoutOrientation.Horizontal ? Float.intBitsToFloat((int) (measurable.packedOffset() >> 32)) : Float.intBitsToFloat((int) (measurable.packedOffset() & 4294967295L));
    }

    public static boolean isMediaUri(Uri uri) {
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    /**
     * The tested value is -delta when negatesDelta() is true and the main size otherwise, so delta
     * is ignored in the second case. A positive value returns reverseLayout; anything else returns
     * its negation.
     */
    public static final boolean shouldSnap(Measurable measurable, float delta) {
        boolean reverseDirection = measurable.layoutInfo().reverseLayout;
        return (measurable.negatesDelta() ? -delta : getMainSize(measurable)) > 0.0f ? reverseDirection : !reverseDirection;
    }
}
