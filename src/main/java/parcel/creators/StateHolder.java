/*
 * Pairs a fixed ConfigSource and RegistrationMode with a state and pending data that can be
 * reassigned.
 */
package parcel.creators;

import app.account.ui.SealedState;

import app.payment.bridge.PendingData;

public final class StateHolder {
	public SealedState state;
	public PendingData pending;
	public final ConfigSource repository;
	public final RegistrationMode listener;

	public StateHolder(ConfigSource repository, RegistrationMode listener) {
		this.repository = repository;
		this.listener = listener;
		// State starts as the shared EmptyState; pending stays null until assigned.
		this.state = EmptyState.instance;
	}
}
