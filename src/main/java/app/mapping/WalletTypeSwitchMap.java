/*
 * Maps seven WalletType constants to case numbers 1 through 7, from AmexExpressCheckout to Link,
 * for use in switch branching.
 */
package app.mapping;

import app.wallet.WalletType;

public abstract class WalletTypeSwitchMap {
    public static final int[] $SwitchMap$app$wallet$WalletType = new int[WalletType.values().length];

    static {
        int[] arr = $SwitchMap$app$wallet$WalletType;
        // Each constant is guarded by itself: if it is absent at run time, its slot stays 0 and
        // later assignments still run. For example, Link still gets 7.
        try {
            arr[WalletType.AmexExpressCheckout.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            arr[WalletType.ApplePay.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            arr[WalletType.SamsungPay.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            arr[WalletType.GooglePay.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            arr[WalletType.Masterpass.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            arr[WalletType.VisaCheckout.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            arr[WalletType.Link.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
