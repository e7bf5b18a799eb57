/*
 * Maps ten PaymentMethodType constants to case numbers 1 through 10 in the order listed, from Card
 * at 1 to USBankAccount at 10. PaymentMethodType constants not listed keep 0, so a switch over
 * this table sends them to its default branch.
 */
package app.mapping;

import app.model.PaymentMethodType;

public abstract class PaymentMethodTypeSwitchMap {
    /**
     * The length equals the enum's constant count, so indexing by any ordinal stays in range.
     */
    public static final int[] $SwitchMap$app$model$PaymentMethodType = new int[PaymentMethodType.values().length];

    static {
        int[] arr = $SwitchMap$app$model$PaymentMethodType;
        // The guards are separate, so a constant absent at run time throws NoSuchFieldError for
        // its own slot only.
        try {
            arr[PaymentMethodType.Card.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            arr[PaymentMethodType.CardPresent.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            arr[PaymentMethodType.Ideal.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            arr[PaymentMethodType.Fpx.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            arr[PaymentMethodType.SepaDebit.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            arr[PaymentMethodType.AuBecsDebit.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            arr[PaymentMethodType.BacsDebit.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            arr[PaymentMethodType.Upi.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            arr[PaymentMethodType.Netbanking.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            arr[PaymentMethodType.USBankAccount.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
    }
}
