/*
 * Map helpers the app's files call under this merged name.
 */
package app.account.ui;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class ExposedMenu {
    private ExposedMenu() {
    }

    /** A read-only map of the one pair. */
    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V> pair) {
        return MapsKt.mapOf(pair);
    }
}
