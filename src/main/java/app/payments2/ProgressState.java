/*
 * Two-state enum, Complete or Continue, passed into PaymentSheetComponent's constructor.
 */
package app.payments2;

import kotlin.enums.EnumEntries;

public enum ProgressState {
    Complete,
    Continue;

    private static final EnumEntries $ENTRIES = Ot.b_2.c(values());

    ProgressState() {
    }
}
