/*
 * Two load priority levels, MAIN then DEFAULT, with values() cached in $ENTRIES.
 */
package app.navigation;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum LoadPriority {
    MAIN,
    DEFAULT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
