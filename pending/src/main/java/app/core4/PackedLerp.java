/*
 * Interpolates two float pairs packed into longs, each holding one float's raw bits in the upper
 * 32 bits and the other's in the lower 32, one component at a time through MathUtil.lerp.
 */
package app.core4;

import app.ui.support.MathUtil;

public abstract class PackedLerp {

    public static final long lerpPacked(long startBits, long stopBits, float fraction) {
        float x = MathUtil.lerp(
                Float.intBitsToFloat((int) (startBits >> 32)),
                Float.intBitsToFloat((int) (stopBits >> 32)),
                fraction
        );
        float y = MathUtil.lerp(
                Float.intBitsToFloat((int) (startBits & 0xffffffffL)),
                Float.intBitsToFloat((int) (stopBits & 0xffffffffL)),
                fraction
        );
        // The mask on y is needed because widening a negative int sign-extends: -1.0f's bits
        // 0xBF800000 would become 0xFFFFFFFFBF800000 and overwrite x.
        return ((long) Float.floatToRawIntBits(x) << 32) | (long) (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
