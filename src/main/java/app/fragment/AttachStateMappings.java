/*
 * Maps AttachState ordinals to switch case numbers at class load, with DETACHED as 1 and ATTACHED
 * as 2. A missing constant leaves its slot at 0.
 */
package app.fragment;

import app.view.lifecycle.AttachState;

public abstract class AttachStateMappings {
	public static final int[] $SwitchMap$app$lifecycle$AttachState;

	static {
		int[] mapping = new int[AttachState.values().length];
		try {
			mapping[AttachState.DETACHED.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			mapping[AttachState.ATTACHED.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		$SwitchMap$app$lifecycle$AttachState = mapping;
	}
}
