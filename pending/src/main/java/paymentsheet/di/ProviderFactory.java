/*
 * Holds an ObserverBridge. create wraps a new holder around the given bridge in an
 * InstanceFactory, so it can be supplied wherever a provider is expected.
 */
package paymentsheet.di;

import app.dispatch6.ObserverBridge;

import app.inject.InstanceFactory;

public final class ProviderFactory {

    public final ObserverBridge delegate;

    public ProviderFactory(ObserverBridge delegate) {
        this.delegate = delegate;
    }

    public static InstanceFactory create(ObserverBridge delegate) {
        return InstanceFactory.create(new ProviderFactory(delegate));
    }
}
