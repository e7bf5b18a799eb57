/*
 * Returns one of a LinkViewModel's string values on each call, chosen by the type given at
 * construction. Type 0 reads accountName, 1 reads accountNumber, and any other value reads
 * routingNumber.
 */
package payment;

import kotlin.jvm.functions.Function0;

public final class StringProvider implements Function0 {
    public final int type;
    public final LinkViewModel viewModel;

    public StringProvider(LinkViewModel linkViewModel, int type) {
        this.type = type;
        this.viewModel = linkViewModel;
    }

    private final String accountNameValue() {
        return (String) this.viewModel.accountName.getValue();
    }

    private final String accountNumberValue() {
        return (String) this.viewModel.accountNumber.getValue();
    }

    private final String routingNumberValue() {
        return (String) this.viewModel.routingNumber.getValue();
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return accountNameValue();
            case 1:
                return accountNumberValue();
            default:
                return routingNumberValue();
        }
    }
}
