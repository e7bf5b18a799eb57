/*
 * Two call styles, by name or positional; $ENTRIES is built once from values().
 */
package jaldemex.bridge;

import app.enums.EnumEntriesFactory;

import kotlin.enums.EnumEntries;

public enum CallStyle {
    CALL_BY_NAME,
    POSITIONAL_CALL;

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.create(values());

    CallStyle() {
    }
}
