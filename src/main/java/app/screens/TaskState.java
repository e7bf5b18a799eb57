/*
 * Lists four task states, with entries built from values() through EnumEntriesSupport.
 */
package app.screens;

import kotlin.enums.EnumEntries;
import app.enums.EnumEntriesSupport;

public enum TaskState {
    Active,
    Success,
    Failed,
    Canceled;

    private static final EnumEntries<TaskState> entries = EnumEntriesSupport.entriesOf(values());
}
