/*
 * Assembles one object graph from the constructor's arguments: each argument is wrapped as a fixed
 * value, then layered providers and factories are built on top, each receiving the already-built
 * objects it reads. Many fields are inputs to several later objects, so one contextProvider,
 * networkClient, jsonParser, parserDefaults, dataLayer or eventBus instance feeds many consumers.
 * Two Registration instances receive the component itself while it is still being built. Twelve of
 * the finished providers are gathered into one list that feeds packageRepository, which in turn
 * feeds subscriptionStore.
 */
package app.wiring2;

import app.dispatch.CompositeProvider;
import app.dispatch.IndexedProvider;
import app.dispatch.TripleProvider;

import app.payment.CompositeFactory;
import app.payment.DependencyFactory;
import app.payment.KeyedProvider;

import app.factory.ScopedProvider;
import app.factory.SwitchingProvider;

import app.messaging.ProviderFactory;
import app.registry.AppRegistry;

import app.payments.PaymentConfigurationProvider;

import app.content.ContentFactory;

import app.errors.ErrorDefaults;

import app.wiring.RepositoryFactory;
import app.wiring.StateRepositoryFactory;

import app.activity.result.TaggedHolder;

import app.dispatch6.MultiRoleHolder;
import app.dispatch6.MultiHolder;

import app.payment3.PaymentStateHolderFactory;

import payment.model.PairProvider;
import payment.model.QuadProvider;

import parcel.creators.ParcelFactory;
import parcel.creators.PaymentSheetDto;

import payment.sheet.Event;

import app.pointer.PointerUtils;

import app.viewmodel.ViewModelFactoryBuilder;

import app.layout.LayoutSession;

import app.client.ClientConfig;

import app.screen.AdsBinding;
import app.screen.FeatureBinding;
import app.screen.NotificationBinding;
import app.screen.PolicyBinding;
import app.screen.ScreenFactory;
import app.screen.ScreenModule;
import app.screen.ScreenOptionProvider;
import app.screen.StateBinding;
import app.screen.StateFactory;
import app.screen.UiStateFactory;

import app.work.WorkFactory;
import app.cache.CacheFactory;
import app.sql.SqlBinding;
import app.storage.StorageFactory;

import di.CollectionFactory;
import di.FixedValue;
import di.Memoized;
import di.ValueFactory;
import di.ValueProvider;

import android.app.Application;

import androidx.lifecycle.k0_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/* Builds the screen's provider graph; each provider is created after the providers it depends on. */
public final class AppComponent {
    /**
     * Set by a field initializer, so it already holds the component before the constructor body
     * runs.
     */
    public final AppComponent selfRef = this;

    /**
     * Initialized at its declaration rather than in the constructor, so it already exists when
     * stateLoader, packageStore, pageSource, packageRepository and accountProvider read it in the
     * constructor body.
     */
    public final ValueProvider sharedCache = Memoized.of(ScreenDefaults.sharedCacheFactory);

    /**
     * Like the other FixedValue fields built from constructor arguments, this wraps a single
     * argument and takes no other dependency, making it a leaf of the graph.
     */
    public final FixedValue savedState;

    public final ValueProvider savedStateWrapper;

    public final FixedValue userSession;

    public final ValueProvider repository;

    public final FixedValue tagInstance;

    public final FixedValue debugEnabledInstance;

    public final ValueProvider navigator;

    public final FixedValue applicationInstance;

    public final ProviderFactory contextProvider;

    public final IndexedProvider preferences;

    public final ScopedProvider networkClient;

    public final PairProvider jsonParser;

    public final ScreenFactory viewModelFactory;

    public final FixedValue configInstance;

    public final ValueProvider staticDefaults;

    public final TripleProvider cacheStore;

    public final PaymentConfigurationProvider retryPolicy;

    public final PaymentConfigurationProvider backoffPolicy;

    public final TripleProvider fileStore;

    public final FixedValue baseUrlInstance;

    public final KeyedProvider sessionTokenProvider;

    public final ValueProvider stateRepository;

    public final ValueProvider stateLoader;

    public final ValueProvider packageStore;

    public final ValueProvider pageLoader;

    public final PairProvider dataLayer;

    public final PaymentConfigurationProvider retrySchedulerConfig;

    public final PairProvider combinedPolicy;

    public final ContentFactory errorHandler;

    public final FixedValue policyHandle;

    public final CompositeProvider eventBus;

    public final FixedValue adsLoader;

    public final FixedValue featureFlags;

    public final FixedValue notificationHub;

    public final UiStateFactory uiState;

    public final FixedValue stateHolder;

    public final ScreenFactory mainViewModel;

    public final ValueProvider workScheduler;

    /**
     * Second Registration of this component; imageLoader and reviewProvider both read it, so it
     * must be assigned before them.
     */
    public final Registration lifecycleObserver;

    public final TripleProvider imageLoader;

    public final DependencyFactory intHolder;

    /**
     * Written fully qualified because app.factory.SwitchingProvider is imported under the same
     * simple name; diagnostics uses this same qualified type.
     */
    public final paymentsheet.flow.SwitchingProvider switchingProvider;

    public final WorkFactory applicationBinding;

    public final CompositeProvider analyticsTracker;

    public final paymentsheet.flow.SwitchingProvider diagnostics;

    public final DependencyFactory flagHolder;

    public final SwitchingProvider promoProvider;

    public final SwitchingProvider offlineSync;

    public final CacheFactory sqlCache;

    public final ValueProvider reviewProvider;

    public final ValueProvider appVersionProvider;

    public final TripleProvider eventTracker;

    public final IndexedProvider consentManager;

    public final ValueProvider packageRepository;

    public final ValueProvider subscriptionStore;

    public final SwitchingProvider accountProvider;

    public final ValueProvider deepLinkResolver;

    public final ValueProvider messageQueue;

    public final ValueProvider billingClient;

    /**
     * Every final field must be assigned exactly once here. Fields are read by simple name, so the
     * compiler rejects a final field used before its assignment; when reordering, keep each object
     * below everything it takes as an argument. Locals such as sessionFactory and pageSource each
     * feed a single object and are not kept on the component.
     */
    public AppComponent(PointerUtils pointerUtils, AppRegistry registry, AppRegistry secondRegistry, ClientConfig clientConfig,
            ScreenModule screenModule, Event event, String tag, Boolean debugEnabled, Integer nullableNumber,
            PaymentSheetDto configSource, String baseUrl, Application application, k0_2 stateHandle) {
        savedState = FixedValue.of(stateHandle);
        // savedState is wrapped a second time; repository and viewModelFactory receive both the
        // raw FixedValue and this wrapper.
        savedStateWrapper = Memoized.of(new ProviderFactory(savedState, 8));
        userSession = FixedValue.of(event);
        ProviderFactory sessionFactory = new ProviderFactory(userSession, 10);
        repository = Memoized.of(new SwitchingProvider(savedState, savedStateWrapper, sessionFactory, 4));
        tagInstance = FixedValue.of(tag);
        debugEnabledInstance = FixedValue.of(debugEnabled);
        // Passes this component to Registration before the constructor finishes; at this point
        // only selfRef, sharedCache and savedState through debugEnabledInstance are assigned, and
        // every later field still reads as null.
        Registration navigatorSource = new Registration(this, 0);
        navigator = Memoized.of(new KeyedProvider(navigatorSource, 28));
        applicationInstance = FixedValue.of(application);
        contextProvider = new ProviderFactory(applicationInstance, 11);
        // The first registry is used only here; secondRegistry backs retryPolicy, backoffPolicy
        // and retrySchedulerConfig instead.
        preferences = new IndexedProvider(0, registry);
        // Read from a static field of ErrorDefaults, as are the other defaults below, so these
        // objects are not created by this component and may be shared with others.
        DependencyFactory networkDefaults = ErrorDefaults.networkDefaults;
        networkClient = new ScopedProvider(pointerUtils, networkDefaults, 0);
        DependencyFactory parserDefaults = ErrorDefaults.parserDefaults;
        jsonParser = new PairProvider(networkClient, parserDefaults, 2);
        DependencyFactory storageDefaults = ErrorDefaults.storageDefaults;
        QuadProvider viewModelSource = new QuadProvider(contextProvider, storageDefaults, preferences, jsonParser, 5);
        viewModelFactory = new ScreenFactory(navigator, savedStateWrapper, viewModelSource, savedState, tagInstance);
        configInstance = FixedValue.of(configSource);
        staticDefaults = Memoized.of(ScreenDefaults.defaultsFactory);
        cacheStore = new TripleProvider(contextProvider, parserDefaults, networkClient, 23);
        // backoffPolicy and retrySchedulerConfig are both built from retryPolicy, so it must exist
        // first; all three use secondRegistry and differ in their trailing int.
        retryPolicy = new PaymentConfigurationProvider(secondRegistry, contextProvider, 0);
        backoffPolicy = new PaymentConfigurationProvider(secondRegistry, retryPolicy, 1);
        fileStore = new TripleProvider(contextProvider, backoffPolicy, storageDefaults, 0);
        baseUrlInstance = FixedValue.of(baseUrl);
        ProviderFactory baseUrlFactory = new ProviderFactory(baseUrlInstance, 7);
        sessionTokenProvider = new KeyedProvider(contextProvider, 13);
        DependencyFactory repositoryDefaults = ErrorDefaults.repositoryDefaults;
        DependencyFactory sessionDefaults = ErrorDefaults.sessionDefaults;
        // Takes ten inputs, among them cacheStore, fileStore, baseUrlFactory and
        // sessionTokenProvider, so it can only be created after all of them; stateLoader,
        // packageSource and pageSource all depend on it.
        stateRepository = Memoized.of(new StateRepositoryFactory(contextProvider, repositoryDefaults, jsonParser, cacheStore,
                fileStore, sessionDefaults, baseUrlFactory, parserDefaults, sessionTokenProvider, userSession));
        stateLoader = Memoized.of(new ParcelFactory(userSession, savedStateWrapper, configInstance, staticDefaults,
                stateRepository, sharedCache, 4));
        ParcelFactory packageSource = new ParcelFactory(contextProvider, storageDefaults, baseUrlInstance, stateRepository,
                savedState, repositoryDefaults, 12);
        packageStore = Memoized.of(new CompositeFactory(sharedCache, configInstance, packageSource, savedStateWrapper,
                repository, userSession));
        // Joins most of the earlier session and state objects; pageLoader is its only consumer.
        FlowFactory pageSource = new FlowFactory(userSession, tagInstance, debugEnabledInstance, savedStateWrapper,
                viewModelFactory, sharedCache, stateLoader, packageStore, stateRepository, 0);
        pageLoader = Memoized.of(new IndexedProvider(7, pageSource));
        // Three options from the same screenModule and baseUrlInstance, differing only in the
        // trailing int; errorHandler takes all three in this order.
        ScreenOptionProvider firstOption = new ScreenOptionProvider(screenModule, baseUrlInstance, 0);
        ScreenOptionProvider secondOption = new ScreenOptionProvider(screenModule, baseUrlInstance, 1);
        ScreenOptionProvider thirdOption = new ScreenOptionProvider(screenModule, baseUrlInstance, 2);
        dataLayer = new PairProvider(jsonParser, fileStore, 28);
        retrySchedulerConfig = new PaymentConfigurationProvider(secondRegistry, retryPolicy, 2);
        // Feeds errorHandler, policyHandle, adsLoader, featureFlags, notificationHub and
        // stateBinding, so it must precede all of them.
        combinedPolicy = new PairProvider(backoffPolicy, retrySchedulerConfig, 1);
        errorHandler = new ContentFactory(firstOption, secondOption, thirdOption, dataLayer, combinedPolicy, 1);
        policyHandle = PolicyBinding.bind(new ViewModelFactoryBuilder(18, combinedPolicy));
        // Gathers eight shared inputs; adsLoader, featureFlags, notificationHub, stateBinding,
        // eventDataLayer and messageQueue all take this one instance.
        eventBus = new CompositeProvider(contextProvider, backoffPolicy, preferences, parserDefaults, storageDefaults,
                fileStore, jsonParser, networkClient);
        ValueProvider adsDefaults = Memoized.of(ErrorDefaults.adsDefaults);
        adsLoader = AdsBinding.bind(new TaggedHolder(eventBus, combinedPolicy, adsDefaults, 17));
        featureFlags = FeatureBinding.bind(new MultiRoleHolder(contextProvider, eventBus, combinedPolicy, sessionTokenProvider, 8));
        notificationHub = NotificationBinding.bind(new LayoutSession(dataLayer, eventBus, combinedPolicy, 19));
        // clientConfig is used only here, through clientSource and clientPolicy, which reach
        // uiState via stateBinding.
        SwitchingProvider clientSource = new SwitchingProvider(clientConfig, networkClient, parserDefaults, 0);
        TripleProvider clientPolicy = new TripleProvider(clientSource, backoffPolicy, retrySchedulerConfig, 1);
        FixedValue stateBinding = StateBinding.bind(new StateFactory(contextProvider, eventBus, clientPolicy, combinedPolicy));
        // Collects the six screen parts built above into the single uiState that mainViewModel
        // takes.
        uiState = new UiStateFactory(errorHandler, policyHandle, adsLoader, featureFlags, notificationHub, stateBinding, 0);
        stateHolder = PaymentStateHolderFactory.create(new MultiHolder(networkDefaults, 26, storageDefaults));
        // nullableNumber may be null, and it alone of the constructor arguments goes through
        // ofNullable.
        FixedValue numberInstance = FixedValue.ofNullable(nullableNumber);
        mainViewModel = new ScreenFactory(screenModule, uiState, stateHolder, numberInstance, retryPolicy, 0);
        workScheduler = Memoized.of(new WorkFactory(contextProvider, 0));
        // By now every field above is set, but imageLoader and everything after it still read as
        // null inside Registration at this moment.
        lifecycleObserver = new Registration(this, 1);
        imageLoader = new TripleProvider(workScheduler, navigator, lifecycleObserver, 8);
        intHolder = new DependencyFactory(2);
        ValueProvider storageSource = Memoized.of(new KeyedProvider(contextProvider, 26));
        StorageFactory storageFactory = new StorageFactory();
        // The casts choose the constructor parameter types; each is checked at run time and throws
        // ClassCastException if the object does not implement the named interface.
        switchingProvider = new paymentsheet.flow.SwitchingProvider(storageSource, (ValueFactory) storageFactory,
                (ValueProvider) parserDefaults, (ValueProvider) dataLayer, 0);
        applicationBinding = new WorkFactory(applicationInstance, 24);
        TripleProvider sessionFileStore = new TripleProvider(jsonParser, fileStore, sessionDefaults, 22);
        app.payments.ProviderFactory applicationFactory = new app.payments.ProviderFactory(applicationInstance, 6);
        DependencyFactory emptyDefaults = new DependencyFactory(0);
        analyticsTracker = new CompositeProvider((ValueProvider) dataLayer, applicationBinding, (ValueProvider) parserDefaults,
                sessionFileStore, (ValueProvider) backoffPolicy, (ValueProvider) storageDefaults, applicationFactory,
                emptyDefaults);
        diagnostics = new paymentsheet.flow.SwitchingProvider((ValueProvider) dataLayer, (ValueProvider) backoffPolicy,
                (ValueProvider) storageDefaults, (ValueFactory) emptyDefaults, 1);
        flagHolder = new DependencyFactory(1);
        // promoProvider and offlineSync are built the same way from baseUrlInstance and dataLayer,
        // differing only in the keyed source's int and the final int.
        KeyedProvider promoSource = new KeyedProvider(baseUrlInstance, 7);
        promoProvider = new SwitchingProvider((ValueProvider) baseUrlInstance, (ValueFactory) promoSource,
                (ValueProvider) dataLayer, 2);
        KeyedProvider offlineSource = new KeyedProvider(baseUrlInstance, 6);
        offlineSync = new SwitchingProvider((ValueProvider) baseUrlInstance, (ValueFactory) offlineSource,
                (ValueProvider) dataLayer, 1);
        TripleProvider sqlSource = new TripleProvider(contextProvider, networkClient, dataLayer, 9);
        StateFactory sqlStateFactory = new StateFactory(contextProvider, sqlSource, fileStore, jsonParser);
        // The SqlBinding is created once and wrapped, so sqlCache always receives that same
        // instance.
        FixedValue sqlBinding = FixedValue.of(new SqlBinding(sqlStateFactory));
        sqlCache = new CacheFactory(sqlBinding, sessionTokenProvider, 0);
        PairProvider baseUrlPreferences = new PairProvider(baseUrlInstance, preferences, 11);
        PairProvider eventDataLayer = new PairProvider(eventBus, dataLayer, 12);
        ScopedProvider reviewSource = new ScopedProvider(baseUrlPreferences, eventDataLayer, 3);
        reviewProvider = Memoized.of(new QuadProvider(lifecycleObserver, baseUrlInstance, reviewSource, workScheduler, 2));
        appVersionProvider = Memoized.of(new KeyedProvider(savedState, 27));
        eventTracker = new TripleProvider(reviewProvider, workScheduler, appVersionProvider, 7);
        KeyedProvider consentSource = new KeyedProvider(baseUrlInstance, 14);
        consentManager = new IndexedProvider(6, consentSource);
        int sizeHint = CollectionFactory.sizeHint;
        // Capacity 12 matches the twelve add calls below, and the add order is the order
        // CollectionFactory receives the providers.
        List providers = new ArrayList<>(12);
        // Collections.EMPTY_LIST is the JDK's shared immutable empty list, so any attempt to add
        // to it throws UnsupportedOperationException.
        List collections = Collections.EMPTY_LIST;
        providers.add(mainViewModel);
        providers.add(imageLoader);
        providers.add(intHolder);
        providers.add(switchingProvider);
        providers.add(analyticsTracker);
        providers.add(diagnostics);
        providers.add(flagHolder);
        providers.add(promoProvider);
        providers.add(offlineSync);
        providers.add(sqlCache);
        providers.add(eventTracker);
        providers.add(consentManager);
        CollectionFactory collectionFactory = new CollectionFactory(providers, collections);
        IndexedProvider collectionSource = new IndexedProvider(3, collectionFactory);
        PairProvider repoDataLayer = new PairProvider(contextProvider, parserDefaults, 29);
        KeyedProvider repoSource = new KeyedProvider(repoDataLayer, 0);
        // Combines the collected providers with savedState, dataLayer, parserDefaults,
        // networkClient and repoSource; packageRepository is built from it.
        CompositeFactory repoStateProvider = new CompositeFactory(collectionSource, savedState, dataLayer, parserDefaults,
                networkClient, repoSource);
        packageRepository = Memoized.of(new RepositoryFactory(repoStateProvider, sharedCache, 1));
        // Needs both packageRepository and packageStore, so it must come after both.
        subscriptionStore = Memoized.of(new PairProvider(packageRepository, packageStore, 9));
        app.payments.ProviderFactory sessionProviderFactory = new app.payments.ProviderFactory(userSession, 12);
        DependencyFactory accountDefaults = ScreenDefaults.accountDefaults;
        QuadProvider accountSource = new QuadProvider(sessionProviderFactory, navigator, savedState, accountDefaults, 9);
        accountProvider = new SwitchingProvider(sharedCache, (ValueProvider) userSession, (ValueFactory) accountSource, 7);
        deepLinkResolver = Memoized.of(new PairProvider(networkClient, parserDefaults, 26));
        // pointerUtils also backs networkClient; this second use reaches only messageQueue.
        ValueProvider pointerSource = Memoized.of(new IndexedProvider(1, pointerUtils));
        // Takes deepLinkResolver, so it must follow it; it also reuses eventBus and both retry
        // configurations.
        messageQueue = Memoized.of(new FlowFactory(applicationInstance, preferences, backoffPolicy, retrySchedulerConfig,
                eventBus, deepLinkResolver, parserDefaults, pointerSource, dataLayer, 1));
        // Built last; no other object in this component takes it as an input.
        billingClient = Memoized.of(new ParcelFactory(jsonParser, fileStore, dataLayer, parserDefaults, networkClient,
                sessionDefaults, 8));
    }
}
