/*
 * Three payment data kinds; ENTRIES exposes values() as Kotlin EnumEntries, in declaration order.
 */
package app.launchers;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PaymentDataType {
    ForData,
    ForInstantDebits,
    ForToken;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

}
