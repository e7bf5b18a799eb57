/*
 * Enum of three payment method screens. Each holds a snake_case string; for example,
 * SelectPaymentMethod holds "select_payment_method". No accessor for it is defined here.
 */
package app.payment2;

import kotlin.enums.EnumEntries;

import Ot.b_2;

public enum PaymentMethodScreen {
    AddPaymentMethod("add_payment_method"),
    SelectPaymentMethod("select_payment_method"),
    EditPaymentMethod("edit_payment_method");

    private static final EnumEntries<PaymentMethodScreen> $ENTRIES = b_2.c(values());
    private final String value;

    PaymentMethodScreen(String value) {
        this.value = value;
    }
}
