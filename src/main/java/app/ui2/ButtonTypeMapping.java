/*
 * Builds a lookup from xk.g_2 ordinals to case numbers: 1 for PrimaryButtonAnchored and 2 for
 * FullPage. Every other constant stays 0, as does one that is missing at run time.
 */
package app.ui2;

public abstract class ButtonTypeMapping {
    public static final int[] $SwitchMap$xk$g_2;

    static {
        int[] mapping = new int[xk.g_2.values().length];
        try {
            mapping[xk.g_2.PrimaryButtonAnchored.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[xk.g_2.FullPage.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$xk$g_2 = mapping;
    }
}
