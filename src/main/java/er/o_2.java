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
}
