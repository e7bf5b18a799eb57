/*
 * Builds an array once at class load, indexed by HeaderName ordinal: HEADER gives 1, INLINE gives
 * 2, and any other ordinal stays 0.
 */
package payments.sheet;

// Switch table from HeaderName ordinals to case indices.
public abstract class HeaderStyleMap {
    public static final int[] $SwitchMap$payments$sheet$HeaderName;

    static {
        int[] ordinals = new int[HeaderName.values().length];
        // Each entry has its own try, so a constant missing at run time throws NoSuchFieldError,
        // which is swallowed and leaves only that slot 0.
        try {
            ordinals[HeaderName.HEADER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[HeaderName.INLINE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$payments$sheet$HeaderName = ordinals;
    }
}
