package er;

import java.util.Map;

import kotlin.collections.MapsKt;

/** The shared empty map (Kotlin's EmptyMap). */
public final class v_2 {
    public static final Map a = MapsKt.emptyMap();

    private v_2() {
    }
}
