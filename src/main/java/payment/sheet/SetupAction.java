/*
 * Two constants. ENTRIES is built once from values(), in declaration order.
 */
package payment.sheet;

import kotlin.enums.EnumEntries;

public enum SetupAction {
    SetupIntent,
    CreateAttach;

    private static final EnumEntries ENTRIES = Ot.b_2.c(values());

    SetupAction() {
    }

}
