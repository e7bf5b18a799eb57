/*
 * Deferred composable call that carries a duration. Kind 0 renders ComposeUtils.timerContent with
 * a click callback, and kind 1 renders TimeDisplay from a TimeSource. invoke ignores its second
 * argument and returns Unit.
 */
package app.screens;

import app.compose.ChangedFlagsUtils;

import app.compose.Composer;

import app.layout.ComposeModifier;

import app.compose.ui.TimeSource;

import app.timing.TimeDisplay;

import core.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DurationLambda implements Function2 {
	public final int kind;
	public final long duration;
	/**
	 * Holds a Function0 for kind 0 but a TimeSource for kind 1; invoke casts it according to kind.
	 */
	public final Object onClick;
	public final ComposeModifier modifier;
	public final int flags;
	public final int changed;

	public DurationLambda(long duration, Function0 onClick, ComposeModifier modifier, int flags, int changed) {
		this.kind = 0;
		this.duration = duration;
		this.onClick = onClick;
		this.modifier = modifier;
		this.flags = flags;
		this.changed = changed;
	}

	public DurationLambda(TimeSource onClick, ComposeModifier modifier, long duration, int flags, int changed) {
		this.kind = 1;
		this.onClick = onClick;
		this.modifier = modifier;
		this.duration = duration;
		this.flags = flags;
		this.changed = changed;
	}

	@Override
	public final Object invoke(Object composer, Object changedArg) {
		switch(this.kind) {
		case 0:
			// Kind 0 passes flags as a plain argument and sets bit 1 on changed; kind 1 sets bit 1
			// on flags instead, so flags 4 becomes 5.
			ComposeUtils.timerContent(this.duration, (Function0) this.onClick, this.modifier, this.flags, (Composer) composer, ChangedFlagsUtils.updateChangedFlags(this.changed | 1));
			break;
		default:
			TimeDisplay.render((TimeSource) this.onClick, this.modifier, this.duration, (Composer) composer, ChangedFlagsUtils.updateChangedFlags(this.flags | 1), this.changed);
		}

		return Unit.INSTANCE;
	}
}
