package er;

import java.util.Set;
import kotlin.collections.SetsKt;

/** Set helpers. */
public final class l_2 {
    private l_2() {
    }

    public static <T> Set<T> U(T[] elements) {
        return SetsKt.setOf(elements);
    }
}
