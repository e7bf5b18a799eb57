/*
 * A two-constant enum, READ and WRITE, with its entries cached in $ENTRIES.
 */
package app.io.access;

import app.enums.EnumEntriesSupport;

import kotlin.enums.EnumEntries;

public enum AccessMode {
    READ,
    WRITE;

    private static final EnumEntries $ENTRIES = EnumEntriesSupport.enumEntries(values());
}
