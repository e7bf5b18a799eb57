/*
 * Supplies the address activity's default view-model creation extras on demand. Each invoke asks
 * the activity again, and nothing is cached here.
 */
package app.address;

import com.stripe.android.paymentsheet.addresselement.AddressElementActivity;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

public final class CreationExtrasProvider implements Function0 {

    public final AddressElementActivity activity;

    public CreationExtrasProvider(AddressElementActivity activity) {
        this.activity = activity;
    }

    @Override
    public final CreationExtras invoke() {
        return activity.getDefaultViewModelCreationExtras();
    }
}
