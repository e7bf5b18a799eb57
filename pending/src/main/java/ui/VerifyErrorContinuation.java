/*
 * Suspend body that handles a failed verification confirmation: each run reports the error through
 * ErrorReporter with the view model's logger and error tag, and, unless the error is a
 * cancellation, navigates to a message built for ButtonSettings.PANE. The error travels from the
 * typed invoke through create into the error field, which invokeSuspend reads.
 */
package ui;

import dr.D_2;

import er.v_2;

import errors.CancelledException;

import kotlin.jvm.functions.Function2;

import app.bridge7.d5_2;

import messages.MessageFactory;

import app.navigation3.NavigationController;

import reporting.ErrorReporter;

public final class VerifyErrorContinuation extends kr.j_2 implements Function2 {
	
	public final ButtonSettings viewModel;

	public VerifyErrorContinuation(final ButtonSettings viewModel, final ir.c_2 completion) {
		
		super(2, completion);
		
		this.viewModel = viewModel;
	}

	@Override
	public final ir.c_2 create(final Object value, final ir.c_2 completion) {
		
		final VerifyErrorContinuation continuation = new VerifyErrorContinuation(viewModel, completion);
		continuation.error = value;
		
		return continuation;
	}

	@Override
	public Object invoke(final Object error, final Object completion) {

		return invoke((Throwable) error, (ir.c_2) completion);
	}

	@Override
	public final Object invokeSuspend(final Object result) {

		final Throwable error = (Throwable)this.error;

		final jr.a_2 suspended = jr.a_2.COROUTINE_SUSPENDED;
		d5_2.b(result);
		
		ErrorReporter.report(((ButtonSettings)viewModel).logger, "Error confirming verification", error, ((ButtonSettings)viewModel).errorTag, ButtonSettings.PANE);

		// Reporting has already happened above; a CancelledException, or any subclass of it, stops
		// here without navigation, while any other error, including null, goes on to navigate.
		if (error instanceof CancelledException)
			return D_2.a;

		NavigationController.navigate(viewModel.navigation, MessageFactory.factory.invoke(ButtonSettings.PANE, v_2.a), null, 6);

		return D_2.a;
	}

	public final Object invoke(final Throwable error, final ir.c_2 completion) {
		
		return ((VerifyErrorContinuation)this.create(error, completion)).invokeSuspend(D_2.a);
	}

	public Object error;
}
