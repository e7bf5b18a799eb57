/*
 * get fetches a String from the ProviderFactory, passes it to Ej.a_2.a and always returns null.
 */
package provider;

import Em.d_2;

import app.messaging.ProviderFactory;

public final class LogStringSupplier implements d_2 {
    public final int selector;
    public final ProviderFactory owner;

    public LogStringSupplier(ProviderFactory providerFactory, int i) {
        this.selector = i;
        this.owner = providerFactory;
    }

    @Override // Em.d_2
    public final Object get() {
        // Both selector branches do identical work. A non-String from the owner throws
        // ClassCastException.
        switch (this.selector) {
            case 0:
                Ej.a_2.a((String) this.owner.get());
                return null;
            default:
                Ej.a_2.a((String) this.owner.get());
                return null;
        }
    }
}
