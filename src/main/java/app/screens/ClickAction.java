/*
 * Click listener that runs a stored Function0; kind selects a switch branch, but every branch, the
 * default included, invokes the same action and returns.
 */
package app.screens;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ClickAction implements View.OnClickListener {
	public final int kind;
	public final Function0 action;

	public ClickAction(Function0 action, int kind) {
		this.kind = kind;
		this.action = action;
	}

	@Override
	public final void onClick(View view) {
		switch(this.kind) {
		case 0:
			this.action.invoke();
			return;
		case 1:
			this.action.invoke();
			return;
		default:
			this.action.invoke();
			return;
		}
	}
}
