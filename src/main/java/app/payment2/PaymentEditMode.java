/*
 * Enum of edit and add modes whose getValue returns the string given to each constant; for
 * example, Add gives "add".
 */
package app.payment2;

import kotlin.enums.EnumEntries;

import Ot.b_2;

public enum PaymentEditMode {
    Edit("edit"),
    Add("add");

    private static final EnumEntries<PaymentEditMode> $ENTRIES = b_2.c(values());
    private final String value;

    PaymentEditMode(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
