/*
 * Suspend body that navigates the view model's navigation to a message built by
 * MessageFactory.factory for ButtonSettings.PANE and v_2.a. The typed invoke creates a fresh
 * instance via create, which discards its argument and keeps only the view model, then runs
 * invokeSuspend, which performs the navigation and returns D_2.a.
 */
package ui;

import dr.D_2;

import er.v_2;

import kotlin.jvm.functions.Function2;

import app.bridge7.d5_2;

import messages.MessageFactory;

import app.navigation3.NavigationController;

public final class ShowMessageContinuation extends kr.j_2 implements Function2 {
	
	public final ButtonSettings viewModel;

	public ShowMessageContinuation(final ButtonSettings viewModel, final ir.c_2 completion) {
		
		super(2, completion);
		
		this.viewModel = viewModel;
	}

	@Override
	public final ir.c_2 create(final Object value, final ir.c_2 completion) {
		
		return new ShowMessageContinuation(viewModel, completion);
	}

	public final Object invoke(final D_2 unit, final ir.c_2 completion) {
		
		return ((ShowMessageContinuation)create(unit, completion)).invokeSuspend(D_2.a);
	}

	@Override
	public final Object invokeSuspend(final Object result) {

		final jr.a_2 suspended = jr.a_2.COROUTINE_SUSPENDED;
		d5_2.b(result);

		NavigationController.navigate(viewModel.navigation, MessageFactory.factory.invoke(ButtonSettings.PANE, v_2.a), null, 6);

		return D_2.a;
	}

	@Override
	public Object invoke(final Object unit, final Object completion) {

		return invoke((D_2) unit, (ir.c_2) completion);
	}
}
