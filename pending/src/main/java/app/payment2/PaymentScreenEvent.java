/*
 * Analytics event for the payment method screens that never carries parameters. Its name comes
 * from kind: 0 card number completed, 1 done tapped, 2 edit tapped, 3 remove failure, and any
 * other value remove success.
 */
package app.payment2;

import er.v_2;

import java.util.Map;

public final class PaymentScreenEvent extends AnalyticsEvent {
    public final int kind;

    public PaymentScreenEvent(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Map getParams() {
        // Every kind returns the shared v_2.a map.
        switch (this.kind) {
            case 0:
                return v_2.a;
            case 1:
                return v_2.a;
            case 2:
                return v_2.a;
            case 3:
                return v_2.a;
            default:
                return v_2.a;
        }
    }

    @Override
    public final String getEventName() {
        switch (this.kind) {
            case 0:
                return "cs_card_number_completed";
            case 1:
                return "cs_select_payment_method_screen_done_tapped";
            case 2:
                return "cs_select_payment_method_screen_edit_tapped";
            case 3:
                return "cs_select_payment_method_screen_removepm_failure";
            // Any kind outside 0 to 3, negatives included, lands here.
            default:
                return "cs_select_payment_method_screen_removepm_success";
        }
    }
}
