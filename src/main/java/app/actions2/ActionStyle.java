/*
 * Enum with two style values. $ENTRIES is built once from values() through EnumEntriesSupport.
 */
package app.actions2;

import app.enums.EnumEntriesSupport;

import kotlin.enums.EnumEntries;

public enum ActionStyle {
    Secondary,
    Primary;

    private static final EnumEntries $ENTRIES = EnumEntriesSupport.entriesOf(values());

    ActionStyle() {
    }
}
