/*
 * Tracks which card input has focus. Each listener is bound by kind to one field; on a focus
 * change it writes that field's name, or null when focus is lost, into the owner's focusedField
 * and then calls refresh.
 */
package app.payment.bridge;

import android.view.View;

import app.ui.CardField;

public final class CardFieldFocusListener implements View.OnFocusChangeListener {
    /**
     * 0 is card number, 1 is CVC and 2 is expiry date; any other value means postal code.
     */
    public final int kind;
    public final CardFieldState owner;

    public CardFieldFocusListener(CardFieldState cardFieldState, int i) {
        this.kind = i;
        this.owner = cardFieldState;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        String str;
        switch (this.kind) {
            case 0:
                // Losing focus writes null whatever field the owner currently lists, so the order
                // of loss and gain events between two fields decides the final value.
                str = z ? CardField.CardNumber.toString() : null;
                CardFieldState cardFieldState = this.owner;
                cardFieldState.focusedField = str;
                // refresh runs on both gain and loss, after focusedField has been updated.
                cardFieldState.refresh();
                return;
            case 1:
                str = z ? CardField.Cvc.toString() : null;
                CardFieldState cardFieldState2 = this.owner;
                cardFieldState2.focusedField = str;
                cardFieldState2.refresh();
                return;
            case 2:
                str = z ? CardField.ExpiryDate.toString() : null;
                CardFieldState cardFieldState3 = this.owner;
                cardFieldState3.focusedField = str;
                cardFieldState3.refresh();
                return;
            default:
                str = z ? CardField.PostalCode.toString() : null;
                CardFieldState cardFieldState4 = this.owner;
                cardFieldState4.focusedField = str;
                cardFieldState4.refresh();
                return;
        }
    }
}
