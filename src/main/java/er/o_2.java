package er;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** List helpers. */
public final class o_2 {
    private o_2() {
    }

    public static <T> List<T> j(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** The collection's size, or the default for other iterables (Kotlin's collectionSizeOrDefault). */
    public static int d(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
