/*
 * Composable content for PollingActivity, chosen by kind. Kind 0 renders a FormScaffold whose body
 * is a new PollingContent of kind 1. Any other kind observes the CloudSearchRequest ui state,
 * builds a modal sheet controller, registers a back handler, launches an effect keyed on the task
 * status, and hosts the sheet content. Each remembered callback is rebuilt only when the inputs it
 * captures change, or when nothing was stored yet.
 */
package app.screens;

import app.compose.ChangedFlagsUtils;

import app.compose.Composer;

import app.compose.ComposerEmpty;

import app.compose.ComposerImpl;

import app.compose.EmptyValue;

import app.compose.ObservedState;

import app.mapping.IntMapper;

import app.modalsheet.ModalBottomSheetKt;

import app.modalsheet.ModalSheetController;

import app.core.TaskRunner;

import app.scaffold.FormScaffold;

import app.screen.MakeList;

import app.bridge7.ModalSheetKt;

import app.ui.compose.BottomSheetHost;

import app.ui.compose.ComposeLambdaWrapper;

import app.ui.support.ComposeStates;

import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingActivity;

import core.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PollingContent implements Function2 {
	public final int kind;
	public final PollingActivity activity;

	public PollingContent(PollingActivity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		int kind = this.kind;
		Unit unit = Unit.INSTANCE;
		PollingActivity activity = this.activity;
		boolean skipped = false;
		switch(kind) {
		case 0: {
			Composer composer = (Composer) composerArg;
			int changed = (Integer) changedArg;
			int activityFlag = PollingActivity.j;
			// active is false only when the low two bits of changed equal 2; for example, changed
			// 6 gives 6&3=2 so shouldExecute may skip, while changed 1 gives active true and
			// forced 1.
			boolean active = (changed & 3) != 2 ? true : skipped;
			int forced = changed & 1;
			ComposerImpl impl = (ComposerImpl) composer;
			if (impl.shouldExecute(forced, active)) {
				// The body is a kind-1 PollingContent wrapped as a composable lambda, so the
				// default branch of this same class draws the sheet.
				FormScaffold.render(null, null, null, null, null, null, null, MakeList.composableLambda(1785583267, new PollingContent(activity, 1), composer), composer, 12582912, 127);
			} else {
				// When nothing has to run, the composer skips the whole group.
				impl.skipCurrent();
			}

			return unit;
		}
		default: {
			Composer composer = (Composer) composerArg;
			int changed = (Integer) changedArg;
			int activityFlag = PollingActivity.j;
			boolean active = (changed & 3) != 2;
			int forced = changed & 1;
			ComposerImpl impl = (ComposerImpl) composer;
			if (impl.shouldExecute(forced, active)) {
				// activity.i supplies the CloudSearchRequest; its uiState is collected so each
				// read of state yields the current ButtonTheme.
				ObservedState state = ComposeStates.collectAsState(((CloudSearchRequest) activity.i.getValue()).uiState, composer, 0);
				boolean stateChanged = impl.changed(state);
				Object stateHandler = impl.rememberedValue();
				EmptyValue empty = ComposerEmpty.INSTANCE;
				// The StateCallback is recreated only when the observed state changed or the slot
				// still holds the empty marker; otherwise the stored one is reused.
				if (stateChanged || stateHandler == empty) {
					stateHandler = new StateCallback(state, 0);
					impl.updateRememberedValue(stateHandler);
				}

				ModalSheetController controller = ModalBottomSheetKt.rememberController(null, (Function1) stateHandler, composer, 0, 1);
				boolean backChanged = impl.changed(state) | impl.changedInstance(activity);
				Object onBack = impl.rememberedValue();
				// The back handler captures both state and activity, so a change in either one
				// recreates the TaskRunner.
				if (backChanged || onBack == empty) {
					onBack = new TaskRunner(activity, 5, state);
					impl.updateRememberedValue(onBack);
				}

				ModalSheetKt.handleBack(true, (Function0) onBack, composer, 6, 0);
				// The current TaskState becomes the key passed to launchedEffect together with the
				// remembered StatusEffect.
				TaskState status = ((ButtonTheme) state.getValue()).status;
				boolean effectChanged = impl.changed(state) | impl.changedInstance(activity) | impl.changedInstance(controller);
				Object effect = impl.rememberedValue();
				// StatusEffect captures activity, controller and state, so a change in any of the
				// three yields a new instance.
				if (effectChanged || effect == empty) {
					effect = new StatusEffect(activity, controller, state, null);
					impl.updateRememberedValue(effect);
				}

				ChangedFlagsUtils.launchedEffect(status, (Function2) effect, composer);
				Object onDismiss = impl.rememberedValue();
				// The dismiss callback captures nothing, so it is created once and then reused.
				if (onDismiss == empty) {
					onDismiss = new IntMapper(14);
					impl.updateRememberedValue(onDismiss);
				}

				// The sheet body is a ComposeLambdaWrapper over the activity and state, wrapped as
				// a composable lambda and shown through the controller.
				BottomSheetHost.render(controller, null, 0.0F, (Function0) onDismiss, MakeList.composableLambda(980217339, new ComposeLambdaWrapper(activity, 3, state), composer), composer, 27656, 6);
			} else {
				impl.skipCurrent();
			}

			return unit;
		}
		}
	}
}
