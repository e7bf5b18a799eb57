/*
 * Wraps a single ViewState named bankAccount.
 */
package payment;

import uistate.ViewState;

public final class LinkState {
    public final ViewState bankAccount;

    public LinkState(ViewState bankAccount) {
        this.bankAccount = bankAccount;
    }
}
