/*
 * Lists the two payment flows; getType yields the lowercase string each one carries, "payment" or
 * "setup".
 */
package app.payment.model;

import kotlin.enums.EnumEntries;

public enum PaymentType {

    Payment("payment"),
    Setup("setup");

    private static final EnumEntries $ENTRIES = Ot.b_2.c(values());
    private final String type;

    PaymentType(String str) {
        this.type = str;
    }

    public final String getType() {
        return type;
    }
}
