package app.navigation;

import app.enums.EnumEntriesSupport;

import kotlin.enums.EnumEntries;

/**
 * Declaration order fixes the ordinals: MAIN is 0 and DEFAULT is 1.
 */
public enum LoadPriority {
    MAIN,
    DEFAULT;

    private static final EnumEntries $ENTRIES = EnumEntriesSupport.of(values());
}
