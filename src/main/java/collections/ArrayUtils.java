package collections;

import java.util.List;

/** Kotlin's list builders (kotlin.collections) under the name the app's code calls them by. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** Kotlin's {@code listOfNotNull(vararg)}: the non-null elements, in order. */
    public static <T> List<T> listOfNotNull(T[] elements) {
        return kotlin.collections.ArraysKt.filterNotNull(elements);
    }
}
