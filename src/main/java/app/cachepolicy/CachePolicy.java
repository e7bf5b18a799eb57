/*
 * Four cache policies; $ENTRIES wraps the values() array as Kotlin enum entries.
 */
package app.cachepolicy;

import app.enums.EnumEntriesSupport;

import kotlin.enums.EnumEntries;

public enum CachePolicy {
    DEFAULT,
    RELOAD,
    FORCE_CACHE,
    ONLY_IF_CACHED;

    private static final /* synthetic */ EnumEntries $ENTRIES = EnumEntriesSupport.entriesOf(values());
}
