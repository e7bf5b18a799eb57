/*
 * Enumerates two chip modes, each carrying its lowercase string value.
 */
package app.checkout.util;

import kotlin.enums.EnumEntries;

public enum ChipMode {
    CLICKABLE("clickable"),
    BOLD("bold");

    /**
     * entries is built once from values() and returned unchanged by getEntries.
     */
    private static final EnumEntries entries = Ot.b_2.c(values());
    private final String value;

    ChipMode(String str) {
        this.value = str;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getValue() {
        return this.value;
    }
}
