/*
 * Lists email, SMS and push channels and exposes them as a cached EnumEntries list.
 */
package app.subscriptions;

import Ot.b_2;

import kotlin.enums.EnumEntries;

public enum ChannelType {
    EMAIL,
    SMS,
    PUSH;

    private static final EnumEntries $ENTRIES = b_2.c(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
