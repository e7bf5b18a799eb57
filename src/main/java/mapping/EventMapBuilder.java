package mapping;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Kotlin's mapOf under R8's name (app/ui/support/CustomerMapper). */
public final class EventMapBuilder {
    private EventMapBuilder() {
    }

    public static Map of(Pair... pairs) {
        return MapsKt.mapOf(pairs);
    }
}
