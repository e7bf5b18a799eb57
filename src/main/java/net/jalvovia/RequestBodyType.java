/*
 * Two body kinds whose int values, 0 and 1, match their declaration order.
 */
package net.jalvovia;

import kotlin.enums.EnumEntries;

public enum RequestBodyType {
    BINARY_CONTENT(0),
    MULTIPART(1);

    private static final EnumEntries entries = Ot.b_2.c(values());

    private final int value;

    RequestBodyType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
