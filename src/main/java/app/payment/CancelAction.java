/*
 * Three ways to handle a cancel, with the entries list built once from values() in declaration
 * order.
 */
package app.payment;

import app.enums.EnumEntriesSupport;

import kotlin.enums.EnumEntries;

public enum CancelAction {
    InformCancellation,
    ModifyPaymentDetails,
    None;

    private static final EnumEntries $ENTRIES;

    static {
        $ENTRIES = EnumEntriesSupport.entriesOf(CancelAction.values());
    }
}
