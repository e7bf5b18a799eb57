/*
 * Resolves an AnalyticsComponent by casting whatever the delegate provider returns. Every selector
 * key takes that same path, and delegate must be set after construction, as ProviderFactory does,
 * before resolve is called.
 */
package app.wiring;

import app.analytics.AnalyticsComponent;

import inject.Provider;

import paymentsheet.di.AnalyticsProvider;

public final class DelegatingProvider implements AnalyticsProvider {
    public Provider delegate;
    public final int selectorkey;

    public DelegatingProvider(int selectorkey) {
        this.selectorkey = selectorkey;
    }

    @Override
    public final AnalyticsComponent resolve() {
        switch (this.selectorkey) {
            case 0:
                return (AnalyticsComponent) this.delegate.get();
            case 1:
            default:
                return (AnalyticsComponent) this.delegate.get();
        }
    }
}
