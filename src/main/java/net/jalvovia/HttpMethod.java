/*
 * Three request methods, each carrying its own constant name as the string that getValue returns.
 */
package net.jalvovia;

import kotlin.enums.EnumEntries;

public enum HttpMethod {
    POST("POST"),
    PUT("PUT"),
    PATCH("PATCH");

    private static final EnumEntries entries = Ot.b_2.c(values());

    private final String value;

    HttpMethod(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
