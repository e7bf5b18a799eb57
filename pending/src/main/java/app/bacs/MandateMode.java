/*
 * Two-value mode enum whose entries list is built once, from values(), when the class loads.
 */
package app.bacs;

import kotlin.enums.EnumEntries;

import app.enums.EnumEntriesSupport;

public enum MandateMode {
    Primary,
    Secondary;

  private static final EnumEntries $ENTRIES = EnumEntriesSupport.entriesOf(values());

  MandateMode() {}
}
