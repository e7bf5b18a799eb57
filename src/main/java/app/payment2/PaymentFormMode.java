/*
 * Two-constant enum with no fields: Add has ordinal 0 and Edit ordinal 1.
 */
package app.payment2;

import kotlin.enums.EnumEntries;

import Ot.b_2;

public enum PaymentFormMode {
    Add,
    Edit;

    private static final EnumEntries $ENTRIES;

    static {
        $ENTRIES = b_2.c(values());
    }

    PaymentFormMode() {}
}
