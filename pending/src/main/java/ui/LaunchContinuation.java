/*
 * Suspend body that receives a LaunchInput and starts a LaunchBody for it, together with the view
 * model, through Os.i_2.b. The typed invoke builds a new instance via create, storing the input in
 * the input field, then runs invokeSuspend, which reads it back and returns D_2.a once the launch
 * call returns.
 */
package ui;

import androidx.lifecycle.n0_2;

import dr.D_2;

import kotlin.jvm.functions.Function2;

import app.bridge7.d5_2;

public final class LaunchContinuation extends kr.j_2 implements Function2 {
	
	public final ButtonSettings viewModel;

	public LaunchContinuation(final ButtonSettings viewModel, final ir.c_2 completion) {
		
		super(2, completion);
		
		this.viewModel = viewModel;
	}

	@Override
	public final ir.c_2 create(final Object value, final ir.c_2 completion) {
		
		final LaunchContinuation continuation = new LaunchContinuation(viewModel, completion);
		continuation.input = value;
		
		return continuation;
	}

	@Override
	public Object invoke(final Object data, final Object completion) {

		// A value that is not a LaunchInput fails this cast.
		return invoke((LaunchInput) data, (ir.c_2) completion);
	}

	@Override
	public final Object invokeSuspend(final Object result) {

		final LaunchInput data = (LaunchInput)input;

		final jr.a_2 suspended = jr.a_2.COROUTINE_SUSPENDED;
		d5_2.b(result);

		// Launches the body in the view model's scope
		Os.i_2.b(n0_2.h(viewModel), null, null, new LaunchBody(data, viewModel, null), 3);
		
		return D_2.a;
	}

	public final Object invoke(final LaunchInput data, final ir.c_2 completion) {

		return ((LaunchContinuation)this.create(data, completion)).invokeSuspend(D_2.a);
	}

	public Object input;
}
