/*
 * Three environment constants, each paired with a fixed string that getString returns, such as
 * "storeClient" for STORE_CLIENT. $ENTRIES caches values() in declaration order.
 */
package app.constants;

import app.enums.EnumEntriesSupport;

import kotlin.enums.EnumEntries;

public enum AppEnvironment {
    BARE("bare"),
    STANDALONE("standalone"),
    STORE_CLIENT("storeClient");

    private final String string;
    private static final EnumEntries $ENTRIES = EnumEntriesSupport.of(values());

    AppEnvironment(String str) {
        this.string = str;
    }

    public final String getString() {
        return this.string;
    }
}
