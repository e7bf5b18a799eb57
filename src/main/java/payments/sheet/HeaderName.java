/*
 * Lists two header placements; entries caches them once as EnumEntries built from values().
 */
package payments.sheet;

import kotlin.enums.EnumEntries;
import Ot.EnumEntriesKt;

public enum HeaderName {
    HEADER,
    INLINE;

    private static final EnumEntries<HeaderName> entries = EnumEntriesKt.enumEntries(values());

}
