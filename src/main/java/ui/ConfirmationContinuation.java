package ui;


import controls.SurfaceController;
import controls.SurfaceHelper;

import kotlin.jvm.functions.Function2;

import app.bridge7.d5_2;

import screen.ScreenCallback;
import screen.ScreenState;

import app.session.state.Holder;
import app.session.state.Success;

/**
 * A suspend body that reveals the surface and notifies the callback, but only after a successful
 * state.
 */
public final class ConfirmationContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
	
	public final SurfaceHelper controller;
	public final ScreenState callback;
	
	public final Holder state;

	public ConfirmationContinuation(final Holder state, final SurfaceHelper controller, final ScreenState callback, final kotlin.coroutines.Continuation completion) {
		
		super(2, completion);
		
		this.state = state;
		this.controller = controller;
		this.callback = callback;
	}

	@Override
	public final kotlin.coroutines.Continuation create(final Object value, final kotlin.coroutines.Continuation completion) {
		
		// All three captured values carry over, so every invocation sees the same state,
		// controller and callback.
		return new ConfirmationContinuation(this.state, this.controller, this.callback, completion);
	}

	public final Object invoke(final kotlinx.coroutines.CoroutineScope scope, final kotlin.coroutines.Continuation completion) {

		return ((ConfirmationContinuation)create(scope, completion)).invokeSuspend(dr.D_2.a);
	}

	@Override
	public final Object invokeSuspend(final Object result) {

		final kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

		d5_2.b(result);
		
		// Any state other than Success leaves the surface and the callback untouched.
		if (state instanceof Success) {

			((SurfaceController)controller).setVisible(true);

			// The controller must also be a SurfaceController and the callback a ScreenCallback,
			// or the casts throw ClassCastException. A null callback is skipped.
			final ScreenState callback = this.callback;

			if (callback != null)
				((ScreenCallback)callback).onComplete();
		}
		return dr.D_2.a;
	}

	@Override
	public Object invoke(final Object scope, final Object completion) {

		return invoke((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
	}
}
