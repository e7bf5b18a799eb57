/*
 * Wraps a Stripe3ds2TransactionActivity as a no-argument function that returns the activity's
 * default view-model creation extras, read from the activity each time invoke runs rather than
 * captured at construction.
 */
package app.payments.auth;

import androidx.lifecycle.viewmodel.CreationExtras;

import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity;

import kotlin.jvm.functions.Function0;

public final class CreationExtrasProvider implements Function0 {

    public final Stripe3ds2TransactionActivity activity;

    public CreationExtrasProvider(Stripe3ds2TransactionActivity stripe3ds2TransactionActivity) {
        this.activity = stripe3ds2TransactionActivity;
    }

    @Override
    public final CreationExtras invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
