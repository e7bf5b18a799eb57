/*
 * Plays the same no-argument-function role for GooglePayPaymentMethodLauncherActivity: each invoke
 * returns that activity's current default ViewModel CreationExtras, so the result follows the
 * activity it was constructed with.
 */
package app.googlepay;

import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity;

import kotlin.jvm.functions.Function0;

import U3.CreationExtras;

public final class PaymentCreationExtrasProvider implements Function0 {

    public final GooglePayPaymentMethodLauncherActivity activity;

    public PaymentCreationExtrasProvider(GooglePayPaymentMethodLauncherActivity googlePayPaymentMethodLauncherActivity) {
        this.activity = googlePayPaymentMethodLauncherActivity;
    }

    @Override
    public final CreationExtras invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
