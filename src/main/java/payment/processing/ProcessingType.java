/*
 * Eight constants. ENTRIES is built once from values(), which lists them in declaration order.
 */
package payment.processing;

import kotlin.enums.EnumEntries;

public enum ProcessingType {
    Buy,
    Book,
    Checkout,
    Donate,
    Order,
    Pay,
    Subscribe,
    Plain;

    private static final EnumEntries ENTRIES = Ot.b_2.c(values());

    ProcessingType() {
    }

}
