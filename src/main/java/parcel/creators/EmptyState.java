/*
 * Stateless SealedState subclass shared as one instance; StateHolder starts from it.
 */
package parcel.creators;

import app.account.ui.SealedState;

public final class EmptyState extends SealedState {
	public static final EmptyState instance = new EmptyState();
}
