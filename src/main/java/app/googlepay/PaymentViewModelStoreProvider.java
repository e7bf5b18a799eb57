/*
 * A Function0 that returns the ViewModelStore of the GooglePayPaymentMethodLauncherActivity given
 * at construction, calling getViewModelStore again on every invoke so the result tracks that
 * activity.
 */
package app.googlepay;

import androidx.lifecycle.ViewModelStore;

import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity;

import kotlin.jvm.functions.Function0;

public final class PaymentViewModelStoreProvider implements Function0 {

    public final GooglePayPaymentMethodLauncherActivity activity;

    public PaymentViewModelStoreProvider(GooglePayPaymentMethodLauncherActivity googlePayPaymentMethodLauncherActivity) {
        this.activity = googlePayPaymentMethodLauncherActivity;
    }

    @Override
    public final ViewModelStore invoke() {
        return this.activity.getViewModelStore();
    }
}
