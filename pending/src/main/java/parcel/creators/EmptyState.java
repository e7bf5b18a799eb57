/*
 * Stateless StreamsKt subclass shared as one instance; StateHolder starts from it.
 */
package parcel.creators;

import app.account.ui.StreamsKt;

public final class EmptyState extends StreamsKt {
	public static final EmptyState instance = new EmptyState();
}
