/*
 * Builds two lookup tables indexed by enum ordinal that turn TaskState and StripeIntent.Status
 * values into small case numbers for switching.
 */
package app.screens;

import com.stripe.android.model.StripeIntent;

public abstract class PollingStatusMapping {
	/**
	 * Indexed by TaskState ordinal: Active 1, Failed 2, Success 3, Canceled 4; any slot left unset
	 * reads 0.
	 */
	public static final int[] $SwitchMap$app$screens$TaskState;
	/**
	 * Indexed by StripeIntent.Status ordinal: RequiresAction 1, Succeeded 2, Canceled 3,
	 * Processing 4, RequiresConfirmation 5, RequiresPaymentMethod 6, RequiresCapture 7; unlisted
	 * statuses read 0.
	 */
	public static final int[] $SwitchMap$com$stripe$android$model$StripeIntent$Status;

	static {
		// Sized from values().length so every ordinal has a slot; for example, Canceled gets 4
		// wherever its ordinal falls.
		int[] taskStates = new int[TaskState.values().length];
		// Each entry has its own try, so a constant missing at run time throws NoSuchFieldError
		// that leaves only its slot at 0 while the rest still fill.
		try {
			taskStates[TaskState.Active.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			taskStates[TaskState.Failed.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			taskStates[TaskState.Success.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			taskStates[TaskState.Canceled.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}
		$SwitchMap$app$screens$TaskState = taskStates;
		int[] statuses = new int[StripeIntent.Status.values().length];
		try {
			statuses[StripeIntent.Status.RequiresAction.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			statuses[StripeIntent.Status.Succeeded.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			statuses[StripeIntent.Status.Canceled.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			statuses[StripeIntent.Status.Processing.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}
		try {
			statuses[StripeIntent.Status.RequiresConfirmation.ordinal()] = 5;
		} catch (NoSuchFieldError e) {
		}
		try {
			statuses[StripeIntent.Status.RequiresPaymentMethod.ordinal()] = 6;
		} catch (NoSuchFieldError e) {
		}
		try {
			statuses[StripeIntent.Status.RequiresCapture.ordinal()] = 7;
		} catch (NoSuchFieldError e) {
		}
		$SwitchMap$com$stripe$android$model$StripeIntent$Status = statuses;
	}
}
