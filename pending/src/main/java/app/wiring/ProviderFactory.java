/*
 * Turns a component object into an AnalyticsProvider, using index to choose which component type
 * the stored object is cast to and which of its providers is used. Each branch wraps that provider
 * in a SingleDependencyFactory with index 1, then in CachedProvider.of, and stores the result in a
 * field of the new provider before returning it. The caller must pair the index with the matching
 * component type, or the cast throws ClassCastException.
 */
package app.wiring;

import app.common.SingleDependencyFactory;
import app.di2.ExecutorComponent;
import app.di2.RootComponent;
import app.flow.FlowComponent;
import app.payments2.PaymentSheetComponent;
import app.wiring2.ScopedConfigProvider;
import app.wiring2.WiringComponent;

import inject.CachedProvider;

import paymentsheet.di.AnalyticsProvider;

public final class ProviderFactory {
    public final int index;
    /**
     * Holds the component object that createProvider casts according to index.
     */
    public final Object bluetoothConnectionTimeoutStore;

    public ProviderFactory(int index, Object bluetoothConnectionTimeoutStore) {
        this.index = index;
        this.bluetoothConnectionTimeoutStore = bluetoothConnectionTimeoutStore;
    }

    /**
     * Any index outside 0 to 4, including negatives, takes the default branch and expects a
     * PaymentSheetComponent. For example, index 0 casts to AppComponent and wraps its
     * cleanupSource for a DelegatingProvider with key 0.
     */
    public final AnalyticsProvider createProvider() {
        switch (index) {
            case 0: {
                AppComponent appComponent = (AppComponent) bluetoothConnectionTimeoutStore;
                DelegatingProvider e = new DelegatingProvider(0);
                e.delegate = CachedProvider.of(new SingleDependencyFactory(appComponent.cleanupSource, 1));
                return e;
            }
            case 1: {
                WiringComponent appComponent2 = (WiringComponent) bluetoothConnectionTimeoutStore;
                ScopedConfigProvider e2 = new ScopedConfigProvider(0);
                e2.delegate = CachedProvider.of(new SingleDependencyFactory(appComponent2.billingClient, 1));
                return e2;
            }
            case 2: {
                FlowComponent flowComponent = (FlowComponent) bluetoothConnectionTimeoutStore;
                androidx.core.view.e_2 e3 = new androidx.core.view.e_2(27, (byte) 0);
                e3.b = CachedProvider.of(new SingleDependencyFactory(flowComponent.sourceProvider, 1));
                return e3;
            }
            case 3: {
                ExecutorComponent executorComponent = (ExecutorComponent) bluetoothConnectionTimeoutStore;
                ScopedConfigProvider e4 = new ScopedConfigProvider(1);
                e4.delegate = CachedProvider.of(new SingleDependencyFactory(executorComponent.source, 1));
                return e4;
            }
            case 4: {
                RootComponent appComponent3 = (RootComponent) bluetoothConnectionTimeoutStore;
                DelegatingProvider e5 = new DelegatingProvider(1);
                e5.delegate = CachedProvider.of(new SingleDependencyFactory(appComponent3.rootProvider, 1));
                return e5;
            }
            default: {
                PaymentSheetComponent paymentSheetComponent = (PaymentSheetComponent) bluetoothConnectionTimeoutStore;
                ScopedConfigProvider e6 = new ScopedConfigProvider(2);
                e6.delegate = CachedProvider.of(new SingleDependencyFactory(paymentSheetComponent.dependencyProvider, 1));
                return e6;
            }
        }
    }
}
