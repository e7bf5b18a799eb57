/*
 * Compares and prints corner radii packed as two floats in one long, x in the high bits and y in
 * the low.
 */
package app.core4;

public abstract class CornerRadiusUtil {

    /**
     * Compares raw bits, so 0.0f and -0.0f differ, while NaNs with identical bits match.
     */
    public static final boolean areEqual(long a, long b) {
        return a == b;
    }

    public static String describe(long cornerRadius) {
        float rawX = Float.intBitsToFloat((int) (cornerRadius >> 32));
        float rawY = Float.intBitsToFloat((int) (cornerRadius & 0xffffffffL));
        // Float comparison works differently: NaN never equals itself, so a NaN pair prints as
        // elliptical, and 0.0f against -0.0f prints as circular.
        return rawX == rawY
            ? "CornerRadius.circular(" + FloatFormatter.formatFloat(rawX) + ')'
            : "CornerRadius.elliptical(" + FloatFormatter.formatFloat(rawX) + ", " + FloatFormatter.formatFloat(rawY) + ')';
    }
}
