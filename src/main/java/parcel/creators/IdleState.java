/*
 * Field-less SealedState, so every IdleState equals every other, shares one hash code, and prints
 * as its simple class name.
 */
package parcel.creators;

import app.account.ui.SealedState;

public final class IdleState extends SealedState {
	@Override
	public final boolean equals(Object other) {
		return other instanceof IdleState;
	}

	@Override
	public final int hashCode() {
		return IdleState.class.hashCode();
	}

	@Override
	public final String toString() {
		return IdleState.class.getSimpleName();
	}
}
