/*
 * Suspend body, built on Kotlin's SuspendLambda, that acts on a session state captured at
 * construction together with a Compose FocusManager and SoftwareKeyboardController. The typed
 * invoke makes a copy through create carrying the same three fields, ignoring the scope, then runs
 * invokeSuspend on that copy, where clearFocus is called with force set to true.
 */
package ui;


import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.jvm.functions.Function2;

import app.bridge7.d5_2;

import app.session.state.Holder;
import app.session.state.Success;

/**
 * A suspend body that clears focus and hides the keyboard, but only after a successful
 * state.
 */
public final class ConfirmationContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
	
	public final FocusManager controller;
	public final SoftwareKeyboardController callback;
	
	/**
	 * Final and checked by type only, so whether the body acts depends on the class of the object
	 * passed in.
	 */
	public final Holder state;

	public ConfirmationContinuation(final Holder state, final FocusManager controller, final SoftwareKeyboardController callback, final kotlin.coroutines.Continuation completion) {
		
		super(2, completion);
		
		this.state = state;
		this.controller = controller;
		this.callback = callback;
	}

	@Override
	public final kotlin.coroutines.Continuation create(final Object value, final kotlin.coroutines.Continuation completion) {
		
		return new ConfirmationContinuation(this.state, this.controller, this.callback, completion);
	}

	public final Object invoke(final kotlinx.coroutines.CoroutineScope scope, final kotlin.coroutines.Continuation completion) {

		return ((ConfirmationContinuation)create(scope, completion)).invokeSuspend(dr.D_2.a);
	}

	@Override
	public final Object invokeSuspend(final Object result) {

		final kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

		d5_2.b(result);
		
		// Any state other than Success leaves focus and the keyboard untouched.
		if (state instanceof Success) {

			((FocusManager)controller).clearFocus(true);

			// A null callback is skipped.
			final SoftwareKeyboardController callback = this.callback;

			// A non-null keyboard controller must be a DelegatingSoftwareKeyboardController, since
			// it is cast to that class before hide is called.
			if (callback != null)
				((androidx.compose.ui.platform.DelegatingSoftwareKeyboardController)callback).hide();
		}
		return dr.D_2.a;
	}

	@Override
	public Object invoke(final Object scope, final Object completion) {

		// Arguments of other types fail these casts with a ClassCastException.
		return invoke((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
	}
}
