package er;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Map helpers. */
public final class A_2 {
    private A_2() {
    }

    /** mapOf: the pairs in their order, a later pair's value replacing an earlier one's. */
    public static <K, V> Map<K, V> f(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }
}
