/*
 * Stateless singleton for the ShopPay step. Every ShopPayStep equals every other, all share one
 * fixed hash, and each prints as ShopPay. Reading Z_2.Companion in the static block forces that
 * class to initialise first.
 */
package app.ui2;

public final class ShopPayStep {
    public static final ShopPayStep INSTANCE = new ShopPayStep();

    static {
        payment.sheet.Y_2 companion = payment.sheet.Z_2.Companion;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShopPayStep)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1107753172;
    }

    @Override
    public final String toString() {
        return "ShopPay";
    }
}
