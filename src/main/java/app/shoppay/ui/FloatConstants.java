/*
 * Holds zeroInt, the raw bit pattern of 0.0f, which is 0.
 */
package app.shoppay.ui;

public abstract class FloatConstants {
    public static final int zeroInt;

    static {
        zeroInt = Float.floatToRawIntBits(0.0f);
        Float.floatToRawIntBits(3.0f);
        Float.floatToRawIntBits(3.0f);
    }
}
