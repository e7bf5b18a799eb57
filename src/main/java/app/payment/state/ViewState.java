/*
 * Three view states, with $ENTRIES built from values() in declaration order.
 */
package app.payment.state;

import kotlin.enums.EnumEntries;

public enum ViewState {
    Idle,
    Processing,
    Success;

    private static final EnumEntries<ViewState> $ENTRIES = Ot.b_2.c(values());
}
