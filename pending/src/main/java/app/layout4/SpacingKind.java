/*
 * Two spacing kinds, PADDING and MARGIN; the cached entry list is private.
 */
package app.layout4;

import enums.EnumEntriesSupport;

import kotlin.enums.EnumEntries;

public enum SpacingKind {
    PADDING,
    MARGIN;
    
    private static final EnumEntries ENTRIES = EnumEntriesSupport.entriesOf(values());
}
