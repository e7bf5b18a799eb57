/*
 * Returns the value of configHolder cast to AnalyticsClient; every kind takes the same path, so
 * kind does not change the result.
 */
package app.wiring2;

import app.analytics.AnalyticsClient;

import di.ValueProvider;

import paymentsheet.di.AnalyticsProvider;

/* Supplies the client held by the configured provider. */
public final class ScopedConfigProvider implements AnalyticsProvider {
    public final int kind;

    /**
     * Public and not set by the constructor, so it must be assigned before provide is called.
     */
    public ValueProvider configHolder;

    public ScopedConfigProvider(final int i) {
        this.kind = i;
    }

    @Override
    public final AnalyticsClient provide() {
        switch (this.kind) {
            case 0: { return (AnalyticsClient) this.configHolder.get();
            }
            case 1: { return (AnalyticsClient) this.configHolder.get();
            }
            default: { return (AnalyticsClient) this.configHolder.get();
            }
        }
    }
}
