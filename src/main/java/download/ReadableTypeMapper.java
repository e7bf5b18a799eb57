/*
 * Builds, once at class load, an array indexed by ReadableType ordinal that maps Null, Boolean,
 * Number, String, Map and Array to 1 through 6 in that order. This gives switch statements stable
 * case numbers, and any type not listed keeps 0.
 */
package download;

import com.facebook.react.bridge.ReadableType;

// Ordinal lookup table for switching over ReadableType
public abstract class ReadableTypeMapper {
    public static final int[] $SwitchMap$com$facebook$react$bridge$ReadableType;

    static {
        int[] mapping = new int[ReadableType.values().length];
        // If a constant is absent from the ReadableType loaded at runtime, the NoSuchFieldError is
        // swallowed and that slot stays 0, so class initialization still completes.
        try {
            mapping[ReadableType.Null.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ReadableType.Boolean.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ReadableType.Number.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ReadableType.String.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ReadableType.Map.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ReadableType.Array.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$facebook$react$bridge$ReadableType = mapping;
    }
}
