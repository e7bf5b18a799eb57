/*
 * Builds a lookup from each Stripe NextActionType ordinal to a case number from 1 to 15, so switch
 * code can branch on a fixed int instead of the ordinal itself. The table is filled once, when the
 * class first loads.
 */
package app.mapping;

import com.stripe.android.model.StripeIntent;

public abstract class NextActionTypeSwitchMap {
    /**
     * Sized to the enum's constant count at run time, so every ordinal is a valid index; slots
     * never assigned stay 0 and match no case.
     */
    public static final int[] $SwitchMap$com$stripe$android$model$StripeIntent$NextActionType = new int[StripeIntent.NextActionType.values().length];

    static {
        int[] arr = $SwitchMap$com$stripe$android$model$StripeIntent$NextActionType;
        // Each assignment has its own try so that a constant missing from the library's enum at
        // run time throws NoSuchFieldError only for that slot. The slot keeps 0 and the remaining
        // assignments still run.
        try {
            arr[StripeIntent.NextActionType.DisplayOxxoDetails.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            arr[StripeIntent.NextActionType.DisplayBoletoDetails.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            arr[StripeIntent.NextActionType.DisplayKonbiniDetails.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            arr[StripeIntent.NextActionType.DisplayMultibancoDetails.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            arr[StripeIntent.NextActionType.DisplayPayNowDetails.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            arr[StripeIntent.NextActionType.DisplayPromptPayDetails.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            // Whatever ordinal RedirectToUrl has, that slot holds 7, so a switch on
            // arr[type.ordinal()] reaches case 7 for it.
            arr[StripeIntent.NextActionType.RedirectToUrl.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            arr[StripeIntent.NextActionType.UseStripeSdk.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            arr[StripeIntent.NextActionType.AlipayRedirect.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            arr[StripeIntent.NextActionType.BlikAuthorize.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            arr[StripeIntent.NextActionType.WeChatPayRedirect.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            arr[StripeIntent.NextActionType.VerifyWithMicrodeposits.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            arr[StripeIntent.NextActionType.UpiAwaitNotification.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            arr[StripeIntent.NextActionType.CashAppRedirect.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            arr[StripeIntent.NextActionType.SwishRedirect.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
    }
}
