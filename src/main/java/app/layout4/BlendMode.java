/*
 * Three named modes, OFF, ADDITIVE and MAXIMUM; the cached entry list is private.
 */
package app.layout4;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum BlendMode {
    OFF,
    ADDITIVE,
    MAXIMUM;
    
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
