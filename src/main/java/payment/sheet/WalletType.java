/*
 * Three wallet types, each with a lowercase code that WalletOptionFilter matches against the
 * configured order. ENTRIES keeps declaration order, and Companion holds a WalletOptionFilter
 * instance.
 */
package payment.sheet;

import kotlin.enums.EnumEntries;

public enum WalletType {
    GooglePay("google_pay"),
    Link("link"),
    ShopPay("shop_pay");

    private static final EnumEntries ENTRIES;
    public static final WalletOptionFilter Companion;

    private final String code;

    static {
        WalletType[] values = values();
        ENTRIES = Ot.b_2.c(values);

        // Built after ENTRIES, inside the enum's own static block.
        Companion = new WalletOptionFilter();
    }
    WalletType(String str) {
        this.code = str;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final String getCode() {
        return this.code;
    }
}
