/*
 * Builds once, at class initialization, a Kotlin map of version parts: major 0, minor 86, patch 3,
 * prerelease null.
 */
package version;

import kotlin.collections.MapsKt;

import kotlin.Pair;

public abstract class VersionInfo {
    public static final Object info;

    static {
        info = MapsKt.mapOf(new Pair[]{new Pair<>("major", 0), new Pair<>("minor", 86), new Pair<>("patch", 3), new Pair<>("prerelease", null)});
    }
}
