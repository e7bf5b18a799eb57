package app.wallet;

/** The wallets a card may come from. */
public enum WalletType {
    AmexExpressCheckout,
    ApplePay,
    SamsungPay,
    GooglePay,
    Masterpass,
    VisaCheckout,
    Link
}
