/*
 * Function0 that returns the PollingActivity's current ViewModelStore each time it is invoked, so
 * the store is looked up only when needed.
 */
package app.screens;

import androidx.lifecycle.ViewModelStore;

import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingActivity;

import kotlin.jvm.functions.Function0;

public final class ViewModelStoreProvider implements Function0 {
	public final PollingActivity activity;

	public ViewModelStoreProvider(PollingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final ViewModelStore invoke() {
		return this.activity.getViewModelStore();
	}
}
