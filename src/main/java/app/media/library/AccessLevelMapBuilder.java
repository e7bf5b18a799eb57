/*
 * Builds an insertion-ordered map from each MediaAccessLevel value string to itself, so the three
 * levels give all, limited and none as both keys and values.
 */
package app.media.library;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import collections.MapCapacity;

public final class AccessLevelMapBuilder implements Function0<Map> {
    @Override
    public final Map invoke() {
        MediaAccessLevel.Companion.getClass();
        MediaAccessLevel[] values = MediaAccessLevel.values();
        int a = MapCapacity.capacity(values.length);
        // Initial capacity never drops below 16.
        if (a < 16) {
            a = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(a);
        for (MediaAccessLevel accessLevel : values) {
            linkedHashMap.put(accessLevel.getValue(), accessLevel.getValue());
        }
        return linkedHashMap;
    }
}
