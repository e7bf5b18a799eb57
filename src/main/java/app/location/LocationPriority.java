/*
 * Four priority levels, lowest first; ENTRIES exposes values() as EnumEntries.
 */
package app.location;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LocationPriority {
    LOWEST,
    LOW,
    MEDIUM,
    HIGH;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

}
