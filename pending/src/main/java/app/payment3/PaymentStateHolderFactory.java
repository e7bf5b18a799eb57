/*
 * Holds a MultiHolder and exposes it through an InstanceFactory. create builds a new factory
 * around the given holder and passes it to InstanceFactory.create.
 */
package app.payment3;

import app.dispatch6.MultiHolder;

import injection.InstanceFactory;

public final class PaymentStateHolderFactory {
    public final MultiHolder stateHolderProvider;

    public PaymentStateHolderFactory(MultiHolder stateHolderProvider) {
        this.stateHolderProvider = stateHolderProvider;
    }

    public static InstanceFactory create(MultiHolder stateHolderProvider) {
        return InstanceFactory.create(new PaymentStateHolderFactory(stateHolderProvider));
    }
}
