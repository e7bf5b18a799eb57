/*
 * Two-value enum, CustomTabs or Unknown, with a cached entries list.
 */
package browser;

import app.enums.EnumEntriesSupport;

import kotlin.enums.EnumEntries;

public enum CustomTabsMode {
	CustomTabs,
	Unknown;

	private static final EnumEntries $ENTRIES = EnumEntriesSupport.enumEntries(values());
}
