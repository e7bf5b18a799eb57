/*
 * Three ordered access levels, NONE through MANAGE_ALL, with ordinals 0 to 2.
 */
package app.payment.sheet;

import kotlin.enums.EnumEntries;

public enum PermissionLevel {
    NONE,
    MANAGE_ONE,
    MANAGE_ALL;

    private static final EnumEntries $ENTRIES = Ot.b_2.c(values());
}
