/*
 * Two spacing kinds, PADDING and MARGIN; the cached entry list is private.
 */
package app.layout4;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum SpacingKind {
    PADDING,
    MARGIN;
    
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
