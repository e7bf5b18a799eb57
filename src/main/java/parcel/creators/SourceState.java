/*
 * SealedState subclass carrying one SourceData, set at construction and public.
 */
package parcel.creators;

import app.account.ui.SealedState;

import app.payment.bridge.SourceData;

public final class SourceState extends SealedState {
	public final SourceData source;

	public SourceState(SourceData source) {
		this.source = source;
	}
}
