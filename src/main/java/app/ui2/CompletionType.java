/*
 * Two completion kinds, Complete and Custom, with their entries cached once at class load.
 */
package app.ui2;

import kotlin.enums.EnumEntries;
import app.enums.EnumEntriesSupport;

public enum CompletionType {
    Complete,
    Custom;

    private static final EnumEntries $ENTRIES = EnumEntriesSupport.entriesOf(values());
}
