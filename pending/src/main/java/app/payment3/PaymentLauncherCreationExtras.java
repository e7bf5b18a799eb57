/*
 * Deferred supplier of the given PaymentLauncherConfirmationActivity's default view-model creation
 * extras. Each invoke reads them from the activity at that moment.
 */
package app.payment3;

import com.stripe.android.payments.paymentlauncher.PaymentLauncherConfirmationActivity;

import kotlin.jvm.functions.Function0;

import viewmodel.CreationExtras;

public final class PaymentLauncherCreationExtras implements Function0 {
    public final PaymentLauncherConfirmationActivity $activity;

    public PaymentLauncherCreationExtras(PaymentLauncherConfirmationActivity paymentLauncherConfirmationActivity) {
        this.$activity = paymentLauncherConfirmationActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final CreationExtras invoke() {
        return this.$activity.getDefaultViewModelCreationExtras();
    }
}
