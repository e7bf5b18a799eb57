/*
 * Builds the application's provider graph in the constructor, turning a few constructor arguments
 * into instance providers and creating every other provider from those and from fields assigned
 * earlier. Statement order therefore follows dependency order. The three field initializers run
 * before the constructor body: self, scopeFactory, and fallbackSource, whose supplier creates a
 * new coroutine scope on the default dispatcher for each get. Twelve bindings are gathered into a
 * SetProvider that reaches scopedAggregate through an AggregateFactory. The hub, state and client
 * providers are built last from most of what comes before them, and ProviderFactory later reads
 * cleanupSource from a built component.
 */
package app.wiring;

import android.app.Application;

import app.activity.result.TaggedHolder;
import app.binding.BindingFactory;
import app.capture.AppUtils;
import app.common.SingleDependencyFactory;
import app.content.CompositeProvider;
import app.deps.CombinedFactory;
import app.dispatch.CompositeFactory;
import app.dispatch.TripleFactory;
import app.dispatch.WrappingFactory;
import app.dispatch6.MultiHolder;
import app.dispatch6.MultiRoleHolder;
import app.errors.ErrorCodes;
import app.factory.DualProvider;
import app.factory.SwitchingProvider;
import app.flow.PairProvider;
import app.handlers.DelegateProvider;
import app.hub.HubFactory;
import app.layout.LayoutSession;
import app.links.StaticSource;
import app.messaging.MessagingProviderFactory;
import app.payment.AggregateFactory;
import app.payment.DependencyFactory;
import app.payment.SelectorProvider;
import app.payment3.PaymentStateHolderFactory;
import app.payment4.HermesExecutorFactory;
import app.payments.IndexedProvider;
import app.payments.PaymentConfigurationProvider;
import app.payments2.IndexedSource;
import app.payments2.SheetDependencies;
import app.pipeline.AuthModule;
import app.pipeline.CoroutineTracker;
import app.pipeline.FeedModule;
import app.pipeline.LoaderModule;
import app.pipeline.MainScreenFactory;
import app.pipeline.ScreenDependencies;
import app.pipeline.ScreenFactory;
import app.pipeline.ScreenModule;
import app.pipeline.TrackedProvider;
import app.pipeline.ViewModule;
import app.pointer.PointerUtils;
import app.registry.AppRegistry;
import app.resources.ResourceProvider;
import app.viewmodel.ViewModelFactoryBuilder;
import app.wiring2.ClientFactory;
import app.wrapping.DependencyWrapper;

import inject.CachedProvider;
import inject.InstanceProvider;
import inject.Provider;
import inject.SetProvider;
import inject.Source;

import payment.model.MultiFactory;
import payment.model.PairedFactory;
import payment.model.QuadFactory;

import paymentsheet.flow.SheetSwitchingProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// Wires the application's providers together.
public final class AppComponent {
    public final AppComponent self = this;
    /**
     * Index 0 of three Registration objects built around this component; the constructor adds
     * index 1 behind lazyHostSource and index 2 as self2Factory. It receives this before the
     * constructor body has assigned any other field, and it feeds navigatorSource.
     */
    public final Registration scopeFactory = new Registration(this, 0);
    /**
     * Wraps scopeSupplier, whose get creates a new CoroutineScope on Dispatchers.Default each time
     * it is called. Being a field initializer, it is ready before the first constructor statement
     * that reads it, such as userSource, navigatorSource, scopedAggregate, cachedSheet,
     * aggregateState and finalAggregate.
     */
    public final Provider fallbackSource = CachedProvider.of(DefaultSuppliers.scopeSupplier);
    public final InstanceProvider application;
    public final MessagingProviderFactory appContext;
    public final DualProvider clientConfig;
    public final PairedFactory prefsStore;
    public final TripleFactory serviceA;
    public final PaymentConfigurationProvider cacheStore;
    public final PaymentConfigurationProvider cacheStoreWrapper;
    public final TripleFactory serviceB;
    public final InstanceProvider localeSource;
    public final MessagingProviderFactory localeHolder;
    public final SelectorProvider networkModule;
    public final InstanceProvider preferenceSource;
    public final Provider sessionSource;
    public final Provider userSource;
    public final MainRouterFactory mainRouter;
    public final Provider routerSource;
    public final Provider navigatorSource;
    public final PairedFactory configStore;
    public final PaymentConfigurationProvider queueSource;
    public final PairedFactory repositorySource;
    public final CompositeProvider sessionFlow;
    public final InstanceProvider authSource;
    public final WrappingFactory tokenSource;
    public final CompositeFactory pagerSource;
    public final InstanceProvider loaderSource;
    public final InstanceProvider viewSource;
    public final InstanceProvider feedSource;
    public final SwitchingProvider clockSource;
    public final TripleFactory syncSource;
    public final ScreenFactory screenSource;
    public final InstanceProvider storageSource;
    public final InstanceProvider integerSource;
    public final MainScreenFactory mainScreenSource;
    public final Provider contextSource;
    public final Provider lazyHostSource;
    public final Registration self2Factory;
    public final TripleFactory clientSource;
    public final DependencyFactory ruleSource;
    public final Provider listSource;
    public final DelegateProvider handlerHolder;
    public final SheetSwitchingProvider sheetProvider;
    public final SingleDependencyFactory elementFactory;
    public final IndexedProvider appSettingsSource;
    public final CompositeFactory mainDependencies;
    public final SheetSwitchingProvider secondarySheetProvider;
    public final DependencyFactory secondaryRuleSource;
    public final SwitchingProvider localeSwitchSource;
    public final SwitchingProvider localeFallbackSource;
    public final TripleFactory contextStoreSource;
    public final BindingFactory wrappedBinding;
    public final Provider scopeDependencies;
    public final Provider preferenceDependency;
    public final TripleFactory scopeBinding;
    public final WrappingFactory localeWrapper;
    public final PairedFactory contextFactory;
    public final Provider scopedAggregate;
    public final Provider scopedPair;
    public final Provider preferenceSwitch;
    public final Provider defaultSource;
    public final Provider combinedSource;
    public final PairedFactory combinedSync;
    public final SelectorProvider hostSelector;
    public final SelectorProvider localeSelector;
    public final DualProvider fallbackLocale;
    public final SelectorProvider hostSelectorAlt;
    public final MainScreenFactory mainScreenFactory;
    public final Provider cachedQuad;
    public final Provider aggregateState;
    public final CombinedFactory stateDependencies;
    public final Provider cachedSheet;
    public final Provider cachedRouter;
    public final SelectorProvider combinedSelector;
    public final TripleFactory hostBinding;
    public final Provider pointerSource;
    public final Provider hubSource;
    public final Provider preferenceCache;
    public final Provider finalAggregate;
    public final Provider cachedClient;
    /**
     * Assigned last; ProviderFactory index 0 reads it from a built component to back a
     * DelegatingProvider.
     */
    public final Provider cleanupSource;

    /**
     * Each statement reads only constructor arguments, the three initialized fields, or fields and
     * locals assigned above it. Moving a statement above one that it reads stops the class from
     * compiling.
     */
    public AppComponent(
            CoroutineTracker coroutineTracker,
            ResourceProvider resourceProvider,
            PointerUtils pointerUtils,
            AppRegistry paymentRegistry,
            AppRegistry featureRegistry,
            HermesExecutorFactory hermesExecutorFactory,
            AppUtils resultRouter,
            androidx.lifecycle.k0_2 lifecycleOwner,
            Application application,
            String baseUrl,
            Integer burst
    ) {
        // Only application, baseUrl, lifecycleOwner and burst are wrapped as InstanceProviders;
        // the other arguments go straight into factory constructors.
        this.application = InstanceProvider.of(application);
        this.appContext = new MessagingProviderFactory(this.application, 9);
        this.clientConfig = new DualProvider(pointerUtils, ErrorCodes.errorCode15, 0);
        this.prefsStore = new PairedFactory(this.clientConfig, ErrorCodes.errorCode12, 2);
        this.serviceA = new TripleFactory(this.appContext, ErrorCodes.errorCode12, this.clientConfig, 23);
        this.cacheStore = new PaymentConfigurationProvider(featureRegistry, this.appContext, 0);
        // Built on cacheStore with the same featureRegistry; queueSource below also builds on
        // cacheStore, and repositorySource pairs this wrapper with queueSource.
        this.cacheStoreWrapper = new PaymentConfigurationProvider(
                featureRegistry,
                this.cacheStore,
                1);
        this.serviceB = new TripleFactory(this.appContext, this.cacheStoreWrapper, ErrorCodes.errorCode17, 0);
        // The baseUrl argument, held under the name localeSource, feeds the three
        // TrackedProviders, the locale selectors and switches, combinedPairs and the hub.
        this.localeSource = InstanceProvider.of(baseUrl);
        this.localeHolder = new MessagingProviderFactory(this.localeSource, 7);
        this.networkModule = new SelectorProvider(this.appContext, 13);
        // The lifecycleOwner argument, held as preferenceSource; sessionSource, userSource,
        // preferenceSwitch, preferenceDependency and preferenceCache all read it.
        this.preferenceSource = InstanceProvider.of(lifecycleOwner);
        this.sessionSource = CachedProvider.of(new MessagingProviderFactory(this.preferenceSource, 8));
        // Needs sessionSource and fallbackSource assigned first. It is read again directly by
        // aggregateState, stateDependencies and finalAggregate, and through separate selectors by
        // mainRouter, preferenceSwitch and cachedSheet.
        this.userSource = CachedProvider.of(new TripleFactory(this.preferenceSource, this.sessionSource, this.fallbackSource, 10));
        // Local selector used only as the last argument of mainRouter.
        SelectorProvider userSelector = new SelectorProvider(this.userSource, 19);
        this.mainRouter = new MainRouterFactory(this.appContext, ErrorCodes.errorCode16, this.prefsStore, this.serviceA, this.serviceB, ErrorCodes.errorCode14, this.localeHolder, ErrorCodes.errorCode12, this.networkModule, userSelector);
        // routerSource and cachedRouter are two separate CachedProvider wrappers over the same
        // mainRouter factory. routerSource feeds navigatorSource, aggregateState, stateProvider
        // and routerDependencies, while cachedRouter feeds the hub itself.
        this.routerSource = CachedProvider.of(this.mainRouter);
        this.navigatorSource = CachedProvider.of(new SwitchingProvider(this.scopeFactory, this.fallbackSource, this.routerSource, 5));
        // The three TrackedProviders share the coroutine tracker and baseUrl and differ only in
        // their last argument, 0, 1 and 2; all three go into sessionFlow and nowhere else.
        TrackedProvider firstTracked = new TrackedProvider(coroutineTracker, this.localeSource, 0);
        TrackedProvider secondTracked = new TrackedProvider(coroutineTracker, this.localeSource, 1);
        TrackedProvider thirdTracked = new TrackedProvider(coroutineTracker, this.localeSource, 2);
        // Combines prefsStore and serviceB and is read by many providers below, from sessionFlow
        // through the hub to cleanupSource.
        this.configStore = new PairedFactory(this.prefsStore, this.serviceB, 28);
        this.queueSource = new PaymentConfigurationProvider(featureRegistry, this.cacheStore, 2);
        this.repositorySource = new PairedFactory(this.cacheStoreWrapper, this.queueSource, 1);
        this.sessionFlow = new CompositeProvider(firstTracked, secondTracked, thirdTracked, this.configStore, this.repositorySource, 1);
        this.authSource = AuthModule.provide(new ViewModelFactoryBuilder(18, this.repositorySource));
        // The paymentRegistry argument is used only here; everything that needs it reads
        // tokenSource.
        this.tokenSource = new WrappingFactory(0, paymentRegistry);
        this.pagerSource = new CompositeFactory(this.appContext, this.cacheStoreWrapper, this.tokenSource, ErrorCodes.errorCode12, ErrorCodes.errorCode17, this.serviceB, this.prefsStore, this.clientConfig);
        // Local cached provider over errorCode13, used only by loaderSource.
        Provider cachedDefault = CachedProvider.of(ErrorCodes.errorCode13);
        // loaderSource, viewSource and feedSource each pass a holder built on pagerSource and
        // repositorySource through a module's provide method, and all three end up in
        // screenSource.
        this.loaderSource = LoaderModule.provide(new TaggedHolder(this.pagerSource, this.repositorySource, cachedDefault, 17));
        this.viewSource = ViewModule.provide(new MultiRoleHolder(this.appContext, this.pagerSource, this.repositorySource, this.networkModule, 8));
        this.feedSource = FeedModule.provide(new LayoutSession(this.configStore, this.pagerSource, this.repositorySource, 19));
        // Wraps resourceProvider together with clientConfig and is read by syncSource and
        // appDependencies.
        this.clockSource = new SwitchingProvider(resourceProvider, this.clientConfig, ErrorCodes.errorCode12, 0);
        this.syncSource = new TripleFactory(this.clockSource, this.cacheStoreWrapper, this.queueSource, 1);
        // Becomes screenSource's sixth argument and needs syncSource, which is assigned just
        // above.
        InstanceProvider screenDependencies = ScreenModule.provide(new ScreenDependencies(this.appContext, this.pagerSource, this.syncSource, this.repositorySource));
        this.screenSource = new ScreenFactory(
                this.sessionFlow,
                this.authSource,
                this.loaderSource,
                this.viewSource,
                this.feedSource,
                screenDependencies,
                0);
        // storageSource is built from two error codes around the literal 26 and is read only by
        // mainScreenSource.
        this.storageSource = PaymentStateHolderFactory.create(new MultiHolder(
                ErrorCodes.errorCode15,
                26,
                ErrorCodes.errorCode17));
        this.integerSource = InstanceProvider.ofNullable(burst);
        // First of two MainScreenFactory instances: this one takes the tracker, screenSource,
        // storageSource, the burst provider and cacheStore, while mainScreenFactory below uses a
        // five-argument constructor. It is the first entry added to the set.
        this.mainScreenSource = new MainScreenFactory(coroutineTracker, this.screenSource, this.storageSource, this.integerSource, this.cacheStore, 0);
        this.contextSource = CachedProvider.of(new SingleDependencyFactory(this.appContext, 0));
        // Index 1 sits behind lazyHostSource, which clientSource, cachedHost, mainScreenFactory,
        // hostSelector3 and routerDependencies read.
        Registration lazyHostRegistration = new Registration(this, 1);
        this.lazyHostSource = CachedProvider.of(new SelectorProvider(lazyHostRegistration, 28));
        // self2Factory is read by clientSource and scopeDependencies.
        this.self2Factory = new Registration(this, 2);
        this.clientSource = new TripleFactory(this.contextSource, this.lazyHostSource, this.self2Factory, 8);
        this.ruleSource = new DependencyFactory(2);
        this.listSource = CachedProvider.of(new SelectorProvider(this.appContext, 21));
        // One DelegateProvider, built with no arguments, is shared as a Source by sheetProvider
        // and by handlerDependencies further down.
        this.handlerHolder = new DelegateProvider();
        this.sheetProvider = new SheetSwitchingProvider(
                this.listSource,
                (Source) this.handlerHolder,
                (Provider) ErrorCodes.errorCode12,
                (Provider) this.configStore,
                0);
        this.elementFactory = new SingleDependencyFactory(this.application, 24);
        TripleFactory prefsServiceBinding = new TripleFactory(this.prefsStore, this.serviceB, ErrorCodes.errorCode14, 22);
        this.appSettingsSource = new IndexedProvider(this.application, 6);
        // Index 0 of three DependencyFactory instances, with ruleSource at 2 and
        // secondaryRuleSource at 1. Unlike those two, this one is not added to the set; it is
        // shared by mainDependencies and secondarySheetProvider.
        DependencyFactory baseRule = new DependencyFactory(0);
        this.mainDependencies = new CompositeFactory((Provider) this.configStore, this.elementFactory, (Provider) ErrorCodes.errorCode12, prefsServiceBinding, (Provider) this.cacheStoreWrapper, (Provider) ErrorCodes.errorCode17, this.appSettingsSource, baseRule);
        this.secondarySheetProvider = new SheetSwitchingProvider((Provider) this.configStore, (Provider) this.cacheStoreWrapper, (Provider) ErrorCodes.errorCode17, (Source) baseRule, 1);
        this.secondaryRuleSource = new DependencyFactory(1);
        // The two locale switches differ only in the selector index (7 against 6) and their last
        // argument (2 against 1). Both take localeSource and configStore, and both join the set.
        SelectorProvider localeSelector7 = new SelectorProvider(this.localeSource, 7);
        this.localeSwitchSource = new SwitchingProvider((Provider) this.localeSource, (Source) localeSelector7, (Provider) this.configStore, 2);
        SelectorProvider localeSelector6 = new SelectorProvider(this.localeSource, 6);
        this.localeFallbackSource = new SwitchingProvider((Provider) this.localeSource, (Source) localeSelector6, (Provider) this.configStore, 1);
        this.contextStoreSource = new TripleFactory(this.appContext, this.clientConfig, this.configStore, 9);
        // contextDependencies is wrapped in a DependencyWrapper and then in an InstanceProvider,
        // so wrappedBinding is given the already built wrapper rather than a factory that builds
        // it.
        ScreenDependencies contextDependencies = new ScreenDependencies(this.appContext, this.contextStoreSource, this.serviceB, this.prefsStore);
        InstanceProvider wrappedDependencies = InstanceProvider.of(new DependencyWrapper(contextDependencies));
        this.wrappedBinding = new BindingFactory(wrappedDependencies, this.networkModule, 0);
        PairedFactory localeTokenPair = new PairedFactory(this.localeSource, this.tokenSource, 11);
        PairedFactory pagerConfigPair = new PairedFactory(this.pagerSource, this.configStore, 12);
        // Joins two pairs, baseUrl with tokenSource and pagerSource with configStore, and reaches
        // the rest of the graph only through scopeDependencies.
        DualProvider combinedPairs = new DualProvider(localeTokenPair, pagerConfigPair, 3);
        // Read by scopeBinding here and again by aggregateState later.
        this.scopeDependencies = CachedProvider.of(new QuadFactory(this.self2Factory, this.localeSource, combinedPairs, this.contextSource, 2));
        this.preferenceDependency = CachedProvider.of(new SelectorProvider(this.preferenceSource, 24));
        this.scopeBinding = new TripleFactory(this.scopeDependencies, this.contextSource, this.preferenceDependency, 7);
        SelectorProvider localeSelector14 = new SelectorProvider(this.localeSource, 14);
        this.localeWrapper = new WrappingFactory(6, localeSelector14);
        // Twelve bindings collected into one set provider.
        int emptySetMarker = SetProvider.EMPTY;
        // Capacity 12 matches the adds below; the add order is the order SetProvider receives, and
        // emptyList is passed as its second argument.
        List list = new ArrayList<>(12);
        List emptyList = Collections.EMPTY_LIST;
        list.add(this.mainScreenSource);
        list.add(this.clientSource);
        list.add(this.ruleSource);
        list.add(this.sheetProvider);
        list.add(this.mainDependencies);
        list.add(this.secondarySheetProvider);
        list.add(this.secondaryRuleSource);
        list.add(this.localeSwitchSource);
        list.add(this.localeFallbackSource);
        list.add(this.wrappedBinding);
        list.add(this.scopeBinding);
        list.add(this.localeWrapper);
        // No field reads the set directly: it reaches the graph through setWrapper, then
        // aggregate, then scopedAggregate.
        SetProvider setProvider = new SetProvider(list, emptyList);
        WrappingFactory setWrapper = new WrappingFactory(3, setProvider);
        // Used twice: through contextSelector inside aggregate, and directly as the hub's first
        // argument.
        this.contextFactory = new PairedFactory(this.appContext, ErrorCodes.errorCode12, 29);
        SelectorProvider contextSelector = new SelectorProvider(this.contextFactory, 0);
        AggregateFactory aggregate = new AggregateFactory(setWrapper, this.preferenceSource, this.configStore, ErrorCodes.errorCode12, this.clientConfig, contextSelector);
        // Read by scopedPair, aggregateState and stateDependencies.
        this.scopedAggregate = CachedProvider.of(new ScopedFactory(aggregate, this.fallbackSource, 0));
        this.scopedPair = CachedProvider.of(new PairedFactory(this.scopedAggregate, this.fallbackSource, 8));
        SelectorProvider userSelector18 = new SelectorProvider(this.userSource, 18);
        this.preferenceSwitch = CachedProvider.of(new SwitchingProvider(this.preferenceSource, this.sessionSource, userSelector18, 4));
        // Wraps errorCode18 and is read only by aggregateState.
        this.defaultSource = CachedProvider.of(ErrorCodes.errorCode18);
        // Read by combinedSync, combinedSelector and the hub's combinedSourceSelector.
        this.combinedSource = CachedProvider.of(new CombinedFactory(this.pagerSource, this.cacheStore, this.clientConfig, this.configStore, ErrorCodes.errorCode12, ErrorCodes.errorCode17, 1));
        this.combinedSync = new PairedFactory(this.combinedSource, this.syncSource, 0);
        // Wraps lazyHostSource once and backs both hostSelector (16) and hostSelectorAlt (17).
        Provider cachedHost = CachedProvider.of(new IndexedProvider(this.lazyHostSource, 2));
        this.hostSelector = new SelectorProvider(cachedHost, 16);
        this.localeSelector = new SelectorProvider(this.localeSource, 23);
        this.fallbackLocale = new DualProvider(this.fallbackSource, this.localeSelector);
        this.hostSelectorAlt = new SelectorProvider(cachedHost, 17);
        QuadFactory tokenDependencies = new QuadFactory(this.appContext, ErrorCodes.errorCode17, this.tokenSource, this.prefsStore, 5);
        // ConstantSupplier index 1, which returns the same constant on every get; it is used only
        // as the last argument of mainScreenFactory.
        ConstantSupplier emptyString = DefaultSuppliers.emptyStringSupplier;
        this.mainScreenFactory = new MainScreenFactory(this.lazyHostSource, this.sessionSource, tokenDependencies, this.preferenceSource, emptyString);
        this.cachedQuad = CachedProvider.of(new QuadFactory(this.pagerSource, this.cacheStore, this.fallbackSource, ErrorCodes.errorCode12, 0));
        // Takes nineteen providers, all of them assigned above, so it must come after the last of
        // them, cachedQuad. stateDependencies then reads it.
        this.aggregateState = CachedProvider.of(new AggregateStateFactory(this.fallbackSource, this.preferenceSource, this.routerSource, this.configStore, this.defaultSource, this.combinedSync, this.sessionSource, this.hostSelector, this.fallbackLocale, this.localeSelector, this.localeHolder, this.hostSelectorAlt, this.preferenceSwitch, this.mainScreenFactory, this.scopedAggregate, this.userSource, this.scopeDependencies, this.preferenceDependency, this.cachedQuad));
        this.stateDependencies = new CombinedFactory(this.sessionSource, this.preferenceSwitch, this.userSource, this.aggregateState, this.localeSelector, this.scopedAggregate, 3);
        SelectorProvider userSelector22 = new SelectorProvider(this.userSource, 22);
        SelectorProvider contextSelector20 = new SelectorProvider(this.appContext, 20);
        // listPair, handlerDependencies and sheetSwitch exist only to build cachedSheet;
        // listSource and handlerHolder are the same instances that sheetProvider uses.
        PairProvider listPair = new PairProvider(contextSelector20, this.listSource, 2);
        QuadFactory handlerDependencies = new QuadFactory(this.handlerHolder, this.listSource, this.configStore, this.appContext, 6);
        SwitchingProvider sheetSwitch = new SwitchingProvider(listPair, handlerDependencies, this.appContext);
        this.cachedSheet = CachedProvider.of(new SheetSwitchingProvider(this.fallbackSource, this.sessionSource, userSelector22, sheetSwitch, 5));
        this.cachedRouter = CachedProvider.of(this.mainRouter);
        SelectorProvider hostSelector3 = new SelectorProvider(this.lazyHostSource, 3);
        // Shared by hostBinding and routerDependencies.
        this.combinedSelector = new SelectorProvider(this.combinedSource, 4);
        this.hostBinding = new TripleFactory(hostSelector3, this.combinedSelector, this.contextSource, 3);
        this.pointerSource = CachedProvider.of(new WrappingFactory(1, pointerUtils));
        // First of two ClientFactory instances, with resultRouter as its first argument.
        // cachedClient at the end builds the second one, starting from the application, with index
        // 1 and a separately cached config.
        ClientFactory clientFactory = new ClientFactory(resultRouter, this.application, this.cacheStoreWrapper, this.queueSource, this.tokenSource, this.pagerSource, ErrorCodes.errorCode12, this.clientConfig, this.pointerSource, this.configStore);
        // One WrappingFactory over hermesExecutorFactory, shared by routerDependencies and
        // appDependencies.
        WrappingFactory executorFactory = new WrappingFactory(13, hermesExecutorFactory);
        CompositeFactory routerDependencies = new CompositeFactory(this.routerSource, clientFactory, executorFactory, ErrorCodes.errorCode12, this.combinedSelector, this.lazyHostSource, ErrorCodes.errorCode16, this.clientConfig);
        // Uses a two-argument WrappingFactory constructor that takes resultRouter directly, unlike
        // the index-first calls elsewhere; its only reader is the hub.
        WrappingFactory resultWrapper = new WrappingFactory(resultRouter, routerDependencies);
        SingleDependencyFactory configDependency = new SingleDependencyFactory(this.configStore, 25);
        IndexedSource indexedSource = new IndexedSource(0);
        PairProvider cachePair = new PairProvider(this.appContext, this.cacheStore, 4);
        // Shared by sheetBinding and sheetSelector, both of which go into the hub.
        SheetDependencies sheetDependencies = new SheetDependencies(indexedSource, this.configStore, this.clientConfig, this.appContext, this.cacheStore, ErrorCodes.errorCode12, cachePair);
        TripleFactory sheetBinding = new TripleFactory(sheetDependencies, this.fallbackSource, ErrorCodes.errorCode12, 4);
        TripleFactory linkBinding = new TripleFactory(StaticSource.INSTANCE, ErrorCodes.errorCode16, this.localeHolder, 2);
        SelectorProvider combinedSourceSelector = new SelectorProvider(this.combinedSource, 2);
        MultiFactory appDependencies = new MultiFactory(this.application, this.clockSource, this.pagerSource, this.cacheStore, ErrorCodes.errorCode12, executorFactory, this.appSettingsSource, 0);
        WrappingFactory appWrapper = new WrappingFactory(2, appDependencies);
        SelectorProvider configSelector = new SelectorProvider(this.configStore, 1);
        SelectorProvider sheetSelector = new SelectorProvider(sheetDependencies, 5);
        // Takes twenty arguments. Its reliance on hostBinding, resultWrapper, the sheet bindings
        // and appWrapper forces it after all of those.
        this.hubSource = CachedProvider.of(new HubFactory(this.contextFactory, this.contextStoreSource, this.clientConfig, this.cachedRouter, this.configStore, ErrorCodes.errorCode12, this.hostBinding, resultWrapper, configDependency, this.networkModule, this.elementFactory, sheetBinding, this.cacheStore, this.localeSource, linkBinding, combinedSourceSelector, appWrapper,
                configSelector, this.cachedQuad, sheetSelector));
        this.preferenceCache = CachedProvider.of(new SelectorProvider(this.preferenceSource, 25));
        // Couples hubSource with preferenceSource, preferenceCache and localeSelector, and is the
        // hub's only path into finalAggregate.
        QuadFactory hubDependencies = new QuadFactory(this.hubSource, this.preferenceSource, this.preferenceCache, this.localeSelector, 1);
        CompositeProvider stateProvider = new CompositeProvider(this.preferenceSource, this.mainScreenFactory, this.routerSource, this.fallbackSource, this.localeSelector, 2);
        // Needs stateDependencies and hubDependencies, which in turn need aggregateState and
        // hubSource, so it comes after both chains.
        this.finalAggregate = CachedProvider.of(new AggregateFactory(this.userSource, hubDependencies, this.sessionSource, stateProvider, this.stateDependencies, this.fallbackSource));
        // Repeats prefsStore's pairing of clientConfig with errorCode12 but with index 26 instead
        // of 2, and is used only by cachedClient.
        Provider cachedConfig = CachedProvider.of(new PairedFactory(this.clientConfig, ErrorCodes.errorCode12, 26));
        this.cachedClient = CachedProvider.of(new ClientFactory(this.application, this.tokenSource, this.cacheStoreWrapper, this.queueSource, this.pagerSource, cachedConfig, ErrorCodes.errorCode12, this.pointerSource, this.configStore, 1));
        this.cleanupSource = CachedProvider.of(new CombinedFactory(this.prefsStore, this.serviceB, this.configStore, ErrorCodes.errorCode12, this.clientConfig, ErrorCodes.errorCode14, 8));
    }
}
