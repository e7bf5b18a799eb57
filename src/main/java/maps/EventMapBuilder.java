package maps;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Map helpers. */
public final class EventMapBuilder {
    private EventMapBuilder() {
    }

    /** A read-only map of the pairs, in their order. */
    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V>[] pairs) {
        return MapsKt.mapOf(pairs);
    }
}
