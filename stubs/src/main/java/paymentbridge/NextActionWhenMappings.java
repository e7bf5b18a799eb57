/*
 * Stand-in for stripe-react-native's switch table over StripeIntent.NextActionType (React Native
 * library, host): cases 1-7 are the actions the customer finishes outside the app (vouchers,
 * microdeposits), whose payment counts as placed; 8-15 the redirects and authentications, which
 * count as canceled when they come back unfinished.
 */
package paymentbridge;

import com.stripe.android.model.StripeIntent;

public final class NextActionWhenMappings {
    public static final int[] $SwitchMap$com$stripe$android$model$StripeIntent$NextActionType =
            new int[StripeIntent.NextActionType.values().length];

    static {
        int[] map = $SwitchMap$com$stripe$android$model$StripeIntent$NextActionType;
        map[StripeIntent.NextActionType.DisplayOxxoDetails.ordinal()] = 1;
        map[StripeIntent.NextActionType.DisplayBoletoDetails.ordinal()] = 2;
        map[StripeIntent.NextActionType.DisplayKonbiniDetails.ordinal()] = 3;
        map[StripeIntent.NextActionType.DisplayMultibancoDetails.ordinal()] = 4;
        map[StripeIntent.NextActionType.VerifyWithMicrodeposits.ordinal()] = 5;
        map[StripeIntent.NextActionType.RedirectToUrl.ordinal()] = 8;
        map[StripeIntent.NextActionType.UseStripeSdk.ordinal()] = 9;
        map[StripeIntent.NextActionType.AlipayRedirect.ordinal()] = 10;
        map[StripeIntent.NextActionType.BlikAuthorize.ordinal()] = 11;
        map[StripeIntent.NextActionType.WeChatPayRedirect.ordinal()] = 12;
        map[StripeIntent.NextActionType.UpiAwaitNotification.ordinal()] = 13;
        map[StripeIntent.NextActionType.CashAppRedirect.ordinal()] = 14;
        map[StripeIntent.NextActionType.SwishRedirect.ordinal()] = 15;
    }

    private NextActionWhenMappings() {
    }
}
