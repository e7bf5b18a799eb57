/*
 * Acts as a two-argument function whose behaviour is picked by the variant field, which is set by
 * the constructor used. Variant 0 casts its arguments to a composer and an int change mask. It
 * then builds a modifier tagged "simple_dialog_confirm_button" and keeps one ActionInvoker
 * wrapping onClick across calls. That handler goes to p1.c0_2.l together with a ButtonLabel built
 * from label and flag. Variant 1 passes label, flag and onClick on to DialogButtons.confirmButton.
 */
package app.input;

import app.dialog.DialogButtons;
import app.dropdown.ActionInvoker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import q2.i0_2;

public final class ConfirmButtonContent implements Function2 {
	public final int variant;
	public final String label;
	public final boolean flag;
	public final Function0 onClick;

	/**
	 * The changed argument is accepted but not kept; this constructor selects variant 1, the
	 * forwarding path.
	 */
	public ConfirmButtonContent(String label, boolean flag, Function0 onClick, int changed) {
		this.variant = 1;
		this.label = label;
		this.flag = flag;
		this.onClick = onClick;
	}

	/**
	 * Selects variant 0, the path that draws the button itself.
	 */
	public ConfirmButtonContent(Function0 onClick, String label, boolean flag) {
		this.variant = 0;
		this.onClick = onClick;
		this.label = label;
		this.flag = flag;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		switch (this.variant) {
		case 0: {
			y1.m composer = (y1.m) obj;
			int changed = (Integer) obj2;
			// The result is false only when the low two bits equal binary 10: changed = 6 gives
			// false, and changed = 1 gives true. The result goes to composerImpl.O, which picks
			// drawing or R().
			boolean shouldCompose = (changed & 3) != 2;
			int forceFlag = changed & 1;
			app.compose.H_2 composerImpl = (app.compose.H_2) composer;
			if (composerImpl.O(forceFlag, shouldCompose)) {
				O1.s_2 modifier = i0_2.x(O1.p_2.a, "simple_dialog_confirm_button");
				Function0 function0 = onClick;
				boolean callbackChanged = composerImpl.f(function0);
				Object remembered = composerImpl.L();

				// Remember the click handler until the callback changes.
				if (callbackChanged || remembered == y1.l_2.a) {
					remembered = new ActionInvoker(function0, 10);
					composerImpl.h0(remembered);
				}

				p1.c0_2.l((Function0) remembered, modifier, false, null, null, null, null,
						I1.x_2.e(1995969808, new ButtonLabel(label, 0, flag), composer), composer, 805306416, 508);

			} else {
				composerImpl.R();
			}
			return dr.D_2.a;
		}

		// Any variant other than 0 lands here, and the mask passed on comes from y1.g_2.I(1), not
		// from obj2.
		default: {
			y1.m composer = (y1.m) obj;
			int changed = y1.g_2.I(1);
			DialogButtons.confirmButton(label, flag, onClick, composer, changed);
			return dr.D_2.a;
		}
		}
	}
}
