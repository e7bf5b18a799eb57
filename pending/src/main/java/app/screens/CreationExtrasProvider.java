/*
 * Function0 returning the PollingActivity's default view model creation extras on every invoke, so
 * they are read at call time rather than at construction.
 */
package app.screens;

import app.viewmodel.ViewModelExtras;

import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingActivity;

import kotlin.jvm.functions.Function0;

public final class CreationExtrasProvider implements Function0 {
	public final PollingActivity activity;

	public CreationExtrasProvider(PollingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final ViewModelExtras invoke() {
		return this.activity.getDefaultViewModelCreationExtras();
	}
}
