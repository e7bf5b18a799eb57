/*
 * Assembles a new SheetController on every get() call from twenty injected sources. The
 * constructor only stores each source and resolves nothing, so each controller receives whatever
 * the providers return when get() runs. get() casts each provider's value to the type
 * SheetController expects, in a fixed positional order. It also creates a fresh
 * HermesExecutorFactory(0) and a fresh Registration on every call, so controllers never share
 * these two.
 */
package payments.sheet;

import Em.Factory;
import Em.Provider;
import Fj.PaymentFactory;
import Gk.PaymentConfig;
import Gk.PaymentModel;
import Cj.AppDispatcher;
import Cj.DispatcherFactory;
import Gh.ScopedProvider;
import Zi.Repository;
import app.payments.PaymentConfigurationProvider;
import Vi.Resources;
import Ch.Analytics;
import nk.SheetConfig;
import qk.EventDispatcher2;
import places.api.PlacesClient;
import ir.CoroutineContext;
import rh.StateStore;
import Oh.FlowCoordinator;
import Cl.Tracker;
import app.payment4.HermesExecutorFactory;
import A6.FutureHolder;
import app.input.CryptoUtil;

public final class SheetComponentProvider implements Factory {
    public final Provider sheetConfigProvider;
    public final Provider resourcesProvider;
    public final Provider analyticsProvider;
    public final Provider eventDispatcherProvider;
    public final Provider placesClientProvider;
    public final Provider coroutineContextProvider;
    public final Provider confirmHandlerProvider;
    public final Provider stateStoreProvider;
    public final Provider cryptoUtilProvider;
    public final Provider flowCoordinatorProvider;
    public final Provider trackerProvider;
    public final Provider metricsProvider;
    public final Provider paymentConfigurationProvider;
    public final Provider stringProvider;
    public final Provider cloudIdQueryProvider;
    public final Provider sheetHandlerProvider;
    public final Provider resultHandlerProvider;
    public final Provider paymentResultProvider;
    public final Provider paymentModelProvider;
    /**
     * This is the one field typed as PaymentFactory rather than Provider; get() still calls its
     * get() and casts the result to FutureHolder.
     */
    public final PaymentFactory futureHolderProvider;

    /**
     * Parameters are stored strictly by position, and field names do not follow parameter types:
     * for example, resourcesProvider receives an AppDispatcher whose value get() later casts to
     * Resources. This order must therefore stay in step with the casts in get().
     */
    public SheetComponentProvider(PaymentConfig provider, AppDispatcher appDispatcher, ScopedProvider provider2, Provider provider3, PaymentConfig provider4, Factory factory, AppDispatcher appDispatcher2, DispatcherFactory dispatcherFactory, Repository repository, PaymentFactory paymentFactory, Repository repository2, AppDispatcher appDispatcher3, PaymentConfigurationProvider paymentConfigurationProvider, Factory factory2, AppDispatcher appDispatcher4, PaymentFactory paymentFactory2, DispatcherFactory dispatcherFactory2, PaymentFactory paymentFactory3, Provider provider5, PaymentFactory paymentFactory4) {
        this.sheetConfigProvider = provider;
        this.resourcesProvider = appDispatcher;
        this.analyticsProvider = provider2;
        this.eventDispatcherProvider = provider3;
        this.placesClientProvider = provider4;
        this.coroutineContextProvider = factory;
        this.confirmHandlerProvider = appDispatcher2;
        this.stateStoreProvider = dispatcherFactory;
        this.cryptoUtilProvider = repository;
        this.flowCoordinatorProvider = paymentFactory;
        this.trackerProvider = repository2;
        this.metricsProvider = appDispatcher3;
        this.paymentConfigurationProvider = paymentConfigurationProvider;
        this.stringProvider = factory2;
        this.cloudIdQueryProvider = appDispatcher4;
        this.sheetHandlerProvider = paymentFactory2;
        this.resultHandlerProvider = dispatcherFactory2;
        this.paymentResultProvider = paymentFactory3;
        this.paymentModelProvider = provider5;
        this.futureHolderProvider = paymentFactory4;
    }

    @Override
    public final Object get() {
        // Arguments are positional against SheetController's constructor. A swap between sources
        // of different types fails here with ClassCastException, but a swap between sources
        // yielding the same type passes unnoticed. paymentConfigurationProvider is passed as the
        // provider object itself, not its get() result.
        return new SheetController((SheetConfig) this.sheetConfigProvider.get(), (Resources) this.resourcesProvider.get(), new HermesExecutorFactory(0), (Analytics) this.analyticsProvider.get(), (EventDispatcher2) this.eventDispatcherProvider.get(), (PlacesClient) this.placesClientProvider.get(), (CoroutineContext) this.coroutineContextProvider.get(), (SheetConfirmHandler) this.confirmHandlerProvider.get(), (StateStore) this.stateStoreProvider.get(), (CryptoUtil) this.cryptoUtilProvider.get(), (FlowCoordinator) this.flowCoordinatorProvider.get(), (Tracker) this.trackerProvider.get(), (Metrics) this.metricsProvider.get(), this.paymentConfigurationProvider, (String) this.stringProvider.get(), (CloudIdQuery) this.cloudIdQueryProvider.get(), (SheetHandler) this.sheetHandlerProvider.get(), new Registration(), (ResultHandler) this.resultHandlerProvider.get(), (PaymentResult) this.paymentResultProvider.get(), (PaymentModel) this.paymentModelProvider.get(), (FutureHolder) this.futureHolderProvider.get());
    }
}
