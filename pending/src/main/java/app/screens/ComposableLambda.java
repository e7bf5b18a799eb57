/*
 * Deferred call to one of eight composable render functions picked by kind, with arguments held in
 * three untyped slots and two ints. When invoked with a composer, it casts the slots back to the
 * types that branch needs and forwards them, ignoring its second argument and always returning
 * Unit. Which slot holds what differs by kind, as the switch shows, so the field names fit only
 * some branches.
 */
package app.screens;

import app.account.ui.PaymentComposablesKt;

import app.compose.ChangedFlagsUtils;

import app.compose.Composer;

import app.layout.DefaultsHelper;

import app.events.EventDispatcher2;

import app.generated.ButtonRow;

import app.generated.PlatformDefaults;

import app.generated.RowColors;

import app.layout.ComposeModifier;

import app.layout.ContentAlignmentSpec;

import app.layout.FormSpec;

import app.media.ItemList;

import app.payment.model.PaymentFormField;

import app.payment.state.FieldContent;

import app.screen.ComposableContent;

import app.ui2.VisualContent;

import app.visual.Unused;

import core.LambdaFunction;

import core.Unit;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import payments.lambdas.ButtonHost;

import payments.lambdas.TextMeasurer;

public final class ComposableLambda implements Function2 {
	/**
	 * Selects the branch in invoke; three constructors fix it at 6, 1 or 4, and the other two take
	 * it from the caller.
	 */
	public final int kind;
	public final Object modifier;
	/**
	 * Kinds 1 and 4 pass flags raw and set bit 1 on changed; kind 6 passes both raw; every other
	 * kind sets bit 1 on flags and passes changed raw.
	 */
	public final int flags;
	public final Object state;
	public final int changed;
	public final Object callback;

	/**
	 * Kind 6: callback holds the RowColors and state the PlatformDefaults.
	 */
	public ComposableLambda(int flags, int changed, int defaultFlags, ComposeModifier modifier, RowColors callback, PlatformDefaults state) {
		this.kind = 6;
		this.modifier = modifier;
		this.flags = flags;
		this.state = state;
		this.changed = changed;
		this.callback = callback;
	}

	public ComposableLambda(int flags, Unused state, FormSpec callback, ComposeModifier modifier, int changed) {
		this.kind = 1;
		this.flags = flags;
		this.state = state;
		this.callback = callback;
		this.modifier = modifier;
		this.changed = changed;
	}

	/**
	 * The caller supplies kind and must put in each slot the type that kind's branch casts to, or
	 * invoke throws ClassCastException.
	 */
	public ComposableLambda(ComposeModifier modifier, Object state, LambdaFunction callback, int flags, int changed, int kind) {
		this.kind = kind;
		this.modifier = modifier;
		this.state = state;
		this.callback = callback;
		this.flags = flags;
		this.changed = changed;
	}

	/**
	 * Kind 4: state goes to ButtonHost untyped, and modifier holds a ComposableContent.
	 */
	public ComposableLambda(Object state, int flags, TextMeasurer callback, ComposableContent modifier, int changed) {
		this.kind = 4;
		this.state = state;
		this.flags = flags;
		this.callback = callback;
		this.modifier = modifier;
		this.changed = changed;
	}

	public ComposableLambda(Object state, Object callback, Object modifier, int flags, int changed, int kind) {
		this.kind = kind;
		this.state = state;
		this.callback = callback;
		this.modifier = modifier;
		this.flags = flags;
		this.changed = changed;
	}

	@Override
	public final Object invoke(Object composer, Object changedArg) {
		switch(this.kind) {
		case 0:
			// Bit 1 is ORed in before updateChangedFlags; for example, flags 0 becomes 1 and flags
			// 6 becomes 7.
			ComposeUtils.stateContent((ButtonTheme) this.state, (Function0) this.callback, (ComposeModifier) this.modifier, (Composer) composer, ChangedFlagsUtils.updateChangedFlags(this.flags | 1), this.changed);
			break;
		case 1:
			VisualContent.render(this.flags, (Unused) this.state, (FormSpec) this.callback, (ComposeModifier) this.modifier, (Composer) composer, ChangedFlagsUtils.updateChangedFlags(this.changed | 1));
			break;
		case 2:
			// Kind 2: state is an EventDispatcher2, callback a String, and modifier a
			// ComposableContent.
			PaymentComposablesKt.render((EventDispatcher2) this.state, (String) this.callback, (ComposableContent) this.modifier, (Composer) composer, ChangedFlagsUtils.updateChangedFlags(this.flags | 1), this.changed);
			break;
		case 3:
			// Kind 3: state holds the alignment spec and callback the content.
			DefaultsHelper.render((ComposeModifier) this.modifier, (ContentAlignmentSpec) this.state, (ComposableContent) this.callback, (Composer) composer, ChangedFlagsUtils.updateChangedFlags(this.flags | 1), this.changed);
			break;
		case 4:
			ButtonHost.render(this.state, this.flags, (TextMeasurer) this.callback, (ComposableContent) this.modifier, (Composer) composer, ChangedFlagsUtils.updateChangedFlags(this.changed | 1));
			break;
		case 5:
			ItemList.render((ComposeModifier) this.modifier, (List) this.state, (Function1) this.callback, (Composer) composer, ChangedFlagsUtils.updateChangedFlags(this.flags | 1), this.changed);
			break;
		case 6:
			// Kind 6 sends a constant through updateChangedFlags instead of a stored value.
			ButtonRow.render(this.flags, this.changed, ChangedFlagsUtils.updateChangedFlags(199687), (ComposeModifier) this.modifier, (RowColors) this.callback, (PlatformDefaults) this.state, (Composer) composer);
			break;
		// Any kind not matched above lands here, with state a PaymentFormField and callback a
		// String.
		default:
			FieldContent.render((PaymentFormField) this.state, (String) this.callback, (ComposeModifier) this.modifier, (Composer) composer, ChangedFlagsUtils.updateChangedFlags(this.flags | 1), this.changed);
		}

		return Unit.INSTANCE;
	}
}
