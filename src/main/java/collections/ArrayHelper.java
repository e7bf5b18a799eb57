package collections;

import java.util.List;

/** Kotlin's collection helpers (kotlin.collections) under the name the app's code calls them by. */
public final class ArrayHelper {
    private ArrayHelper() {
    }

    /** Kotlin's {@code List.lastIndex}: the index of the last element, -1 for an empty list. */
    public static int lastIndex(List<?> list) {
        return list.size() - 1;
    }
}
