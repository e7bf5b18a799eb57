package collections;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Kotlin's collection helpers (kotlin.collections) under the name the app's code calls them by. */
public final class ArrayHelper {
    private ArrayHelper() {
    }

    /** Kotlin's {@code List.lastIndex}: the index of the last element, -1 for an empty list. */
    public static int lastIndex(List<?> list) {
        return list.size() - 1;
    }

    /** Kotlin's {@code listOf(element)}: a list of the one element. */
    public static <T> List<T> singleton(T element) {
        return Collections.singletonList(element);
    }

    /** Kotlin's {@code listOf(vararg elements)} over an array: a fixed-size list backed by it. */
    public static <T> List<T> asList(T[] elements) {
        return Arrays.asList(elements);
    }
}
