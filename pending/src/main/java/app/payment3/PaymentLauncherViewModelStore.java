/*
 * Deferred supplier of the PaymentLauncherConfirmationActivity's ViewModelStore. The store is
 * fetched from the activity on every invoke, not at construction.
 */
package app.payment3;

import androidx.lifecycle.ViewModelStore;

import com.stripe.android.payments.paymentlauncher.PaymentLauncherConfirmationActivity;

import kotlin.jvm.functions.Function0;

public final class PaymentLauncherViewModelStore implements Function0 {
    public final PaymentLauncherConfirmationActivity $activity;

    public PaymentLauncherViewModelStore(PaymentLauncherConfirmationActivity paymentLauncherConfirmationActivity) {
        this.$activity = paymentLauncherConfirmationActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ViewModelStore invoke() {
        return this.$activity.getViewModelStore();
    }
}
