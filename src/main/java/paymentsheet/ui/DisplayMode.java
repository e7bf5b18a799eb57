/*
 * Two display modes, Single and Multiple. $ENTRIES keeps their values() as EnumEntries, built once
 * when the enum class loads.
 */
package paymentsheet.ui;

import app.enums.EnumEntriesFactory;

import kotlin.enums.EnumEntries;

public enum DisplayMode {
    Single,
    Multiple;

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.create(values());
}
