/*
 * Wraps a Stripe3ds2TransactionActivity as a no-argument function that returns the activity's
 * ViewModelStore, fetched from the activity each time invoke runs rather than captured at
 * construction.
 */
package app.payments.auth;

import androidx.lifecycle.ViewModelStore;

import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity;

import kotlin.jvm.functions.Function0;

public final class ViewModelStoreProvider implements Function0 {

    public final Stripe3ds2TransactionActivity activity;

    public ViewModelStoreProvider(Stripe3ds2TransactionActivity stripe3ds2TransactionActivity) {
        this.activity = stripe3ds2TransactionActivity;
    }

    @Override
    public final ViewModelStore invoke() {
        return this.activity.getViewModelStore();
    }
}
