/*
 * Builds an insertion-ordered map, in GranularPermission declaration order, whose keys and values
 * are both each constant's getValue string.
 */
package app.media.library;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import collections.MapCapacity;
import expo.modules.medialibrary.GranularPermission;

public final class GranularPermissionMapBuilder implements Function0<Map> {
    @Override
    public final Map invoke() {
        GranularPermission.Companion.getClass();
        GranularPermission[] values = GranularPermission.values();
        int a = MapCapacity.capacity(values.length);
        // Capacity is what MapCapacity gives for the constant count, raised to at least 16.
        if (a < 16) {
            a = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(a);
        for (GranularPermission permission : values) {
            linkedHashMap.put(permission.getValue(), permission.getValue());
        }
        return linkedHashMap;
    }
}
