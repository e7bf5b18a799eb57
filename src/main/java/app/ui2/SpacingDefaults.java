/*
 * Two float spacing constants, small 12 and large 16, assigned once at class load.
 */
package app.ui2;

public abstract class SpacingDefaults {
    public static final float smallSpacing;
    public static final float largeSpacing;

    static {
        float f = 12;
        smallSpacing = f;
        largeSpacing = 16;
    }
}
