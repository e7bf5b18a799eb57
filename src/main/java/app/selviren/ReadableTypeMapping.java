/*
 * Maps each ReadableType ordinal to a case number for switch statements: Map gives 1, Number gives
 * 2, and every other type stays 0. Each store catches NoSuchFieldError, so a constant absent at
 * runtime leaves its slot at 0 instead of failing class initialization.
 */
package app.selviren;

import com.facebook.react.bridge.ReadableType;

public abstract class ReadableTypeMapping {
    public static final int[] $SwitchMap$com$facebook$react$bridge$ReadableType;

    static {
        int[] mapping = new int[ReadableType.values().length];
        try {
            mapping[ReadableType.Map.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ReadableType.Number.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$facebook$react$bridge$ReadableType = mapping;
    }
}
