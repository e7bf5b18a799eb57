/*
 * Suspend body that takes a payment intent id and hands a ControllerInfoEntry for it to
 * CoroutineLauncher.execute on the view model, together with a CloudIdQuery built with 1. The
 * typed invoke creates a fresh instance whose input field holds the id, then runs invokeSuspend on
 * it, so the id arrives through create rather than through the result argument.
 */
package ui;

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest;

import dr.D_2;

import kotlin.jvm.functions.Function2;

import app.bridge7.d5_2;

import state.CoroutineLauncher;

public final class FetchContinuation extends kr.j_2 implements Function2 {
	
	public final ButtonSettings viewModel;

	public FetchContinuation(final ButtonSettings viewModel, final ir.c_2 completion) {
		
		super(2, completion);
		
		this.viewModel = viewModel;
	}

	@Override
	public final ir.c_2 create(final Object value, final ir.c_2 completion) {
		
		final FetchContinuation continuation = new FetchContinuation(viewModel, completion);
		continuation.input = value;
		
		return continuation;
	}

	@Override
	public Object invoke(final Object value, final Object completion) {

		return invoke((String) value, (ir.c_2) completion);
	}

	@Override
	public final Object invokeSuspend(final Object result) {

		final String paymentIntentId = (String)input;
		
		final jr.a_2 suspended = jr.a_2.COROUTINE_SUSPENDED;
		
		d5_2.b(result);

		final FinancialConnectionsSessionManifest.Pane pane = ButtonSettings.PANE;

		CoroutineLauncher.execute(viewModel, new ControllerInfoEntry(viewModel, paymentIntentId, null), new CloudIdQuery(1));
		
		return D_2.a;
	}

	public final Object invoke(final String paymentIntentId, final ir.c_2 completion) {

		return ((FetchContinuation)this.create(paymentIntentId, completion)).invokeSuspend(D_2.a);
	}

	/**
	 * Written by create and read back as a String in invokeSuspend.
	 */
	public Object input;
}
