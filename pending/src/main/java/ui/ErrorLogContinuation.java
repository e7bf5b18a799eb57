/*
 * Suspend body that reports a failure while fetching a payload through ErrorReporter, tagged with
 * the view model's logger, its error tag and ButtonSettings.PANE. The typed invoke builds a fresh
 * instance through create, which stores the Throwable in the error field, then runs invokeSuspend
 * on that instance, which reads the field back.
 */
package ui;

import dr.D_2;

import kotlin.jvm.functions.Function2;

import app.bridge7.d5_2;

import reporting.ErrorReporter;

public final class ErrorLogContinuation extends kr.j_2 implements Function2 {
	
	public final ButtonSettings viewModel;

	public ErrorLogContinuation(final ButtonSettings viewModel, final ir.c_2 completion) {
		
		super(2, completion);
		
		this.viewModel = viewModel;
	}

	@Override
	public final ir.c_2 create(final Object value, final ir.c_2 completion) {
		
		final ErrorLogContinuation continuation = new ErrorLogContinuation(viewModel, completion);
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

		ErrorReporter.report(
			viewModel.logger,
			"Error fetching payload",
			error,
			viewModel.errorTag,
			ButtonSettings.PANE
		);

		return D_2.a;
	}

	public final Object invoke(final Throwable error, final ir.c_2 completion) {
		
		return ((ErrorLogContinuation)this.create(error, completion)).invokeSuspend(D_2.a);
	}

	/**
	 * Set only by create; invokeSuspend casts it to Throwable, so an instance not made through
	 * create reports a null error.
	 */
	public Object error;
}
