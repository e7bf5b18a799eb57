/*
 * Builds, once at class load, an array indexed by ReadableType ordinal that maps String to 1 and
 * Map to 2. Every other type stays 0, so a switch can branch on just these two types.
 */
package download;

import com.facebook.react.bridge.ReadableType;

// Ordinal lookup table for switching over ReadableType
public abstract class ReadableStringMapper {
    public static final int[] $SwitchMap$com$facebook$react$bridge$ReadableType;

    static {
        int[] mapping = new int[ReadableType.values().length];
        try {
            mapping[ReadableType.String.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ReadableType.Map.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$facebook$react$bridge$ReadableType = mapping;
    }
}
