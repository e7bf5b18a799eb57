package app.model;

/** The kinds of payment method the payment forms handle. */
public enum PaymentMethodType {
    Card,
    CardPresent,
    Ideal,
    Fpx,
    SepaDebit,
    AuBecsDebit,
    BacsDebit,
    Upi,
    Netbanking,
    USBankAccount
}
