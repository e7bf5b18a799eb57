/*
 * Maps WalletType ordinals to the switch keys used in WalletOptionFilter: GooglePay 1, Link 2,
 * ShopPay 3. Any other slot stays 0, and that switch throws on 0.
 */
package payment.sheet;

// Ordinal lookup table for switches over WalletType.
public abstract class WalletTypeMapping {
    public static final int[] $SwitchMap$payment$sheet$WalletType;

    static {
        // Each store has its own try block, so a constant missing at run time leaves only its own
        // slot at 0.
        int[] map = new int[WalletType.values().length];
        try {
            map[WalletType.GooglePay.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[WalletType.Link.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[WalletType.ShopPay.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$payment$sheet$WalletType = map;
    }
}
