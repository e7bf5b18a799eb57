/*
 * Four enum constants, each carrying the camelCase string that getValue returns, so NoCustomer
 * gives "noCustomer"; callers receive that string, not name().
 */
package app.payments2;

import kotlin.enums.EnumEntries;

public enum CardPresentFailure implements ValueProvider {
    NoCustomer("noCustomer"),
    NoCardPresentCallbackFailure("noCardPresentCallbackFailure"),
    FailureFromMerchantCardPresentCallback("failureFromMerchantCardPresentCallback"),
    CardBrandNotSupportedByMerchant("cardBrandNotSupportedByMerchant");

    private final String value;

    private static final EnumEntries $ENTRIES = Ot.b_2.c(values());

    CardPresentFailure(String str) {
        this.value = str;
    }

    @Override // app.payments2.ValueProvider
    public final String getValue() {
        return this.value;
    }
}
