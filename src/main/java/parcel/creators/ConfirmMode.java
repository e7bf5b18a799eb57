/*
 * Two-value enum, Continue or Confirm, with a cached entries list.
 */
package parcel.creators;

import app.enums.EnumEntriesSupport;

import kotlin.enums.EnumEntries;

public enum ConfirmMode {
	Continue,
	Confirm;

	private static final EnumEntries $ENTRIES = EnumEntriesSupport.enumEntries(values());
}
