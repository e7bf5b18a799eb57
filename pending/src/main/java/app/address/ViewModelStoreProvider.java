/*
 * Hands out the address activity's view-model store, asking the activity on every invoke instead
 * of holding the store itself.
 */
package app.address;

import com.stripe.android.paymentsheet.addresselement.AddressElementActivity;

import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

public final class ViewModelStoreProvider implements Function0 {

    public final AddressElementActivity activity;

    public ViewModelStoreProvider(AddressElementActivity activity) {
        this.activity = activity;
    }

    @Override
    public final ViewModelStore invoke() {
        return activity.getViewModelStore();
    }
}
