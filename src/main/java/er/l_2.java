package er;

import java.util.List;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.collections.SetsKt;

/** Set and list helpers. */
public final class l_2 {
    private l_2() {
    }

    public static <T> Set<T> U(T[] elements) {
        return SetsKt.setOf(elements);
    }

    /** The elements that are not null, in order (Kotlin's listOfNotNull). */
    public static <T> List<T> w(T[] elements) {
        return ArraysKt.filterNotNull(elements);
    }
}
