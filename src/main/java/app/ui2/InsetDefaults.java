/*
 * Holds one float inset constant, 12, assigned once at class load.
 */
package app.ui2;

public abstract class InsetDefaults {
    public static final float inset;

    static {
        inset = 12;
    }
}
