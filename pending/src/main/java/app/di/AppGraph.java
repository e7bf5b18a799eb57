/*
 * Builds, in one constructor, a fixed graph of dependency nodes from seven inputs: the
 * application, a lifecycle input, the session input, launch parameters, optional launch arguments,
 * a core module and a cache entry. Each field is a node made from nodes built above it, so the
 * statement order is the dependency order and a node can only take inputs already assigned. Core
 * nodes such as flagHolder, sessionSource, clientFactory and the PayloadHolder field feed most
 * bundles. The constructor ends by packing shared nodes into per-feature bundles whose factories
 * are exposed as InstanceSource fields.
 */
package app.di;

import android.app.Application;

import androidx.lifecycle.k0_2;

import app.camera.bridge.CameraMediaHolder;

import app.content.ApplicationFactory;
import app.content.QuintupleFactory;

import app.dispatch.TripleFactory;
import app.dispatch.WrappingFactory;

import app.messaging.ComponentProvider;
import app.messaging.ProviderFactory;

import app.navigation3.NavigationHostEffects;

import app.payment.ScreenHost;

import app.payment.tasks.PayloadHolder;

import app.session.state.SessionInput;
import app.session.state.SessionStateFactory;

import app.session2.GroupFactory;

import app.stubs.SignUtil;

import app.wiring2.WideFactory;

import arguments.LaunchArguments;

import assembly.DependencyAssembly;

import bundles.QuadDependencies;
import bundles.SextupleFactory;

import bundling.DependencyBundle;

import business.BizMessageType;

import cache.CacheEntry;

import camera.CameraMediaFactory;

import checks.ChecksFactory;

import clientsession.ClientSessionFactory;

import closing.ClosingFactory;

import completion.CompletionFactory;

import composite.CompositeFactory;

import composition.CompositionFactory;

import core.AggregateFactory;
import core.ConstantFactory;

import effects.EffectsFactory;

import entries.EntriesFactory;

import extras.ExtrasFactory;

import dordevik.flow.SessionDependencies;
import dordevik.flow.SessionHolder;

import flowsteps.StepFactory;

import grouping.GroupedDependencies;

import holders.ExtrasHolder;

import inject.CachedSource;
import inject.DependencyFactory;
import inject.DependencySource;
import inject.InstanceSource;

import launch.LaunchParameters;

import locking.ChainedFactory;
import locking.SessionLockManager;

import lookup.LookupFactory;

import media.MediaSessionImpl;

import modules.CoreModule;

import payload.PayloadDependencies;

import payment.model.CloudSearchRequest;
import payment.model.PairFactory;

import paymentsheet.ui.PaymentSheetUiFactory;

import picking.PickingFactory;

import reuse.ReusedFactory;

import shared.SharedDependencies;
import shared.SharedFactory;

import signing.SignUtilFactory;

import wiring.DependencySet;

/**
 * Wires the dependency sources shared by the component's screens.
 */
public final class AppGraph {
    public final Application application;
    /**
     * Built on the DISABLED_FLAG provider, whose get returns Boolean false; nearly every bundle
     * below takes this node.
     */
    public final DependencySource flagHolder;
    public final InstanceSource repositoryInstance;
    public final DependencySource repositoryProvider;
    public final InstanceSource featureInstance;
    public final InstanceSource viewModelStore;
    /**
     * Shares its name with the imported PayloadHolder class, so the field is always written as
     * this.PayloadHolder, while new PayloadHolder(...) further down still names the class.
     */
    public final DependencySource PayloadHolder;
    public final SessionLockManager presenter;
    public final CompositeFactory compositeFactory;
    public final DependencySource apiBetasSource;
    public final DependencySource betaHeadersSource;
    public final ScreenHost screenHostFactory;
    public final DependencySource screenHostSource;
    public final InstanceSource sessionInputInstance;
    public final ProviderFactory sessionInputFactory;
    public final InstanceSource parametersInstance;
    public final DependencySource parametersSource;
    public final DependencySource parameterPairSource;
    public final DependencySource screenStateSource;
    public final DependencySource localeSource;
    public final DependencySource clientSource;
    public final DependencySource applicationDerivedSource;
    public final TripleFactory clientFactory;
    public final DependencySource applicationSource;
    public final DependencySource sessionSource;
    public final PairFactory sessionFlagFactory;
    public final BizMessageType applicationMessageFactory;
    public final DependencySource wrappedSource;
    public final SessionLockManager wrappedLockManager;
    public final DependencySource betaPresenterSource;
    public final TripleFactory compositeParameterFactory;
    public final BizMessageType sessionInputMessage;
    public final DependencySource groupSource;
    public final CloudSearchRequest cloudSearchRequest;
    public final DependencySource navigationEffectsSource;
    public final DependencySource sessionStateSource;
    public final PairFactory clientParametersFactory;
    public final TripleFactory sessionTripleFactory;
    public final DependencySource savedScreenSource;
    public final DependencySource restoredScreenSource;
    public final TripleFactory navigationFactory;
    public final ChainedFactory cachedSessionFactory;
    public final CompositeFactory applicationCompositeFactory;
    public final BizMessageType sessionInputDetails;
    public final InstanceSource mediaSessionInstance;
    public final InstanceSource extrasFactoryInstance;
    public final TripleFactory clientTripleFactory;
    public final PairFactory clientPairFactory;
    public final BizMessageType compositeStateMessage;
    public final BizMessageType compositeStateDetails;
    public final DependencySource currentScreenSource;
    public final QuintupleFactory screenSessionFactory;
    public final BizMessageType clientMessage;
    public final InstanceSource signUtilFactoryInstance;
    public final DependencySource screenFlagSource;
    public final DependencySource screenValueSource;
    public final DependencySource assembledStateSource;
    public final DependencySource screenFlagStateSource;
    public final BizMessageType screenFlagMessage;
    public final AggregateFactory aggregateFactory;
    public final InstanceSource paymentSheetUiFactoryInstance;
    public final CloudSearchRequest stateSearchRequest;
    public final BizMessageType assembledStateMessage;
    public final InstanceSource cameraMediaFactoryInstance;
    public final InstanceSource clientSessionFactoryInstance;
    public final InstanceSource sessionHolderInstance;
    public final PairFactory assembledParametersFactory;
    public final InstanceSource payloadHolderInstance;
    public final InstanceSource stepFactoryInstance;
    public final InstanceSource compositionFactoryInstance;
    public final InstanceSource sharedFactoryInstance;
    public final InstanceSource reusedFactoryInstance;
    public final InstanceSource effectsFactoryInstance;
    public final PairFactory parametersGroupFactory;
    public final InstanceSource checksFactoryInstance;
    public final InstanceSource entriesFactoryInstance;
    public final BizMessageType groupMessage;
    public final PairFactory parametersClientFactory;
    public final BizMessageType groupDetails;
    public final InstanceSource lookupFactoryInstance;
    public final InstanceSource pickingFactoryInstance;
    public final InstanceSource completionFactoryInstance;
    public final InstanceSource closingFactoryInstance;

    /**
     * Only launchArguments goes through InstanceSource.ofNullable; every other input is wrapped
     * with InstanceSource.of or passed on directly.
     */
    public AppGraph(CoreModule coreModule, CacheEntry cacheEntry, LaunchArguments launchArguments, k0_2 lifecycleInput, Application application, SessionInput sessionInput, LaunchParameters launchParameters) {
        this.application = application;
        DependencySource disabledFlagSource = CachedSource.wrap(ProviderKeys.DISABLED_FLAG);
        flagHolder = CachedSource.wrap(new BizMessageType(disabledFlagSource, 8));
        repositoryInstance = InstanceSource.of(application);
        repositoryProvider = CachedSource.wrap(new ProviderFactory(repositoryInstance, 15));
        // Hands this graph to SessionStateFactory before the constructor finishes, so anything
        // that reads graph fields through featureInstance must do so after construction, when all
        // fields below are assigned.
        featureInstance = InstanceSource.of(this);
        viewModelStore = InstanceSource.of(lifecycleInput);
        this.PayloadHolder = CachedSource.wrap(ConstantFactory.INSTANCE);
        DependencySource runtimeSource = CachedSource.wrap(ProviderKeys.DEFAULT_RUNTIME);
        // The runtime source resolves through IndexedProvider index 3, which validates and returns
        // RuntimeImpl.DEFAULT.
        presenter = new SessionLockManager(coreModule, flagHolder, runtimeSource, 0);
        DependencySource mapperSource = CachedSource.wrap(ProviderKeys.MAPPER_VALUE);
        DependencySource flags = flagHolder;
        PairFactory mapperFlagFactory = new PairFactory(mapperSource, flags, 10);
        // compositeFactory receives mapperSource and flags twice, once directly and once inside
        // mapperFlagFactory.
        compositeFactory = new CompositeFactory(presenter, mapperFlagFactory, mapperSource, flags, 2);
        apiBetasSource = CachedSource.wrap(ProviderKeys.API_BETAS);
        // API_BETAS yields an ApiBetas holding a one-element set of beta strings; this node
        // derives header data from it.
        betaHeadersSource = CachedSource.wrap(new BizMessageType(apiBetasSource, 9));
        // The unwrapped ScreenHost stays in a field because it is wrapped a second time for the
        // group node below.
        screenHostFactory = new ScreenHost(viewModelStore, 11);
        screenHostSource = CachedSource.wrap(screenHostFactory);
        sessionInputInstance = InstanceSource.of(sessionInput);
        sessionInputFactory = new ProviderFactory(sessionInputInstance, 17);
        this.parametersInstance = InstanceSource.of(launchParameters);
        parametersSource = CachedSource.wrap(new ProviderFactory(this.parametersInstance, 14));
        DependencySource derivedParametersSource = CachedSource.wrap(new BizMessageType(this.parametersInstance, 3));
        // Combines two nodes derived from the same launch parameters, one through ProviderFactory
        // and one through BizMessageType.
        parameterPairSource = CachedSource.wrap(new PairFactory(parametersSource, derivedParametersSource, 14));
        // Joins screen host, session input and parameter pair into the screen state that
        // composite, group and assembled-state nodes all read.
        screenStateSource = CachedSource.wrap(new TripleFactory(screenHostSource, sessionInputFactory, parameterPairSource, 5));
        localeSource = CachedSource.wrap(ProviderKeys.DEFAULT_LOCALE);
        InstanceSource argumentsInstance = InstanceSource.ofNullable(launchArguments);
        // The only node that receives the launch arguments, so every client-based node below sees
        // them only through clientSource.
        clientSource = CachedSource.wrap(new SextupleFactory(compositeFactory, betaHeadersSource, screenStateSource, localeSource, flagHolder, argumentsInstance, 2));
        this.applicationDerivedSource = CachedSource.wrap(new BizMessageType(repositoryInstance, 2));
        // Kept unwrapped because the same TripleFactory instance is handed to many bundles below.
        this.clientFactory = new TripleFactory(clientSource, this.parametersInstance, this.applicationDerivedSource, 16);
        applicationSource = CachedSource.wrap(new ApplicationFactory(repositoryInstance));
        DependencySource clientDerivedSource = CachedSource.wrap(new BizMessageType(this.clientFactory, 10));
        // clientFactory reaches sessionSource twice, once directly on the next line and once
        // through this assembled node via clientDerivedSource.
        DependencySource assembledSource = CachedSource.wrap(new QuintupleFactory(repositoryInstance, presenter, flagHolder, applicationSource, clientDerivedSource, 0));
        this.sessionSource = CachedSource.wrap(new QuintupleFactory(repositoryInstance, this.clientFactory, localeSource, this.parametersInstance, assembledSource, 5));
        sessionFlagFactory = new PairFactory(flagHolder, this.sessionSource, 6);
        applicationMessageFactory = new BizMessageType(repositoryInstance, 7);
        // Uses the four-argument CompositeFactory constructor, unlike the five-argument call that
        // built compositeFactory above.
        CompositeFactory compositeInputs = new CompositeFactory(compositeFactory, screenStateSource, applicationMessageFactory, betaHeadersSource);
        wrappedSource = CachedSource.wrap(new WrappingFactory(9, compositeInputs));
        BizMessageType wrappedMessage = new BizMessageType(wrappedSource, 13);
        // The casts pick the SessionLockManager constructor taking a source, a factory and a
        // source; wrappedSource feeds both the lock manager and its own message.
        wrappedLockManager = new SessionLockManager(wrappedSource, (DependencyFactory) wrappedMessage, (DependencySource) this.parametersInstance, 10);
        betaPresenterSource = CachedSource.wrap(new PairFactory(apiBetasSource, presenter, 13));
        compositeParameterFactory = new TripleFactory(compositeFactory, parameterPairSource, betaHeadersSource, 12);
        // A second wrapper over screenHostFactory, used only by the group node.
        DependencySource secondScreenHostSource = CachedSource.wrap(screenHostFactory);
        sessionInputMessage = new BizMessageType(sessionInputInstance, 5);
        // Nine inputs plus an int go into the group node, which later feeds cloudSearchRequest,
        // applicationCompositeFactory and the checks, lookup and picking bundles.
        groupSource = CachedSource.wrap(new GroupFactory(betaPresenterSource, screenStateSource, compositeParameterFactory, secondScreenHostSource, localeSource, flagHolder, sessionInputFactory, applicationMessageFactory, sessionInputMessage, 1));
        cloudSearchRequest = new CloudSearchRequest(groupSource, wrappedSource, screenHostSource, sessionInputMessage, 4);
        navigationEffectsSource = CachedSource.wrap(NavigationHostEffects.INSTANCE);
        // Needs featureInstance, viewModelStore, the lock manager and cloudSearchRequest, so it
        // can only be built after all of them.
        sessionStateSource = CachedSource.wrap(new SessionStateFactory(featureInstance, viewModelStore, this.PayloadHolder, sessionFlagFactory, wrappedLockManager, cloudSearchRequest, this.sessionSource, flagHolder, navigationEffectsSource, this.applicationDerivedSource, sessionInputInstance, 0));
        clientParametersFactory = new PairFactory(clientSource, this.parametersInstance, 15);
        sessionTripleFactory = new TripleFactory(sessionFlagFactory, this.sessionSource, flagHolder, 6);
        savedScreenSource = CachedSource.wrap(new ScreenHost(viewModelStore, 10));
        // The saved and restored screen nodes read the same viewModelStore and differ only in
        // their int argument; both then feed navigationFactory.
        restoredScreenSource = CachedSource.wrap(new ScreenHost(viewModelStore, 8));
        DependencySource navigationEffects = navigationEffectsSource;
        navigationFactory = new TripleFactory(navigationEffects, savedScreenSource, restoredScreenSource, 24);
        // Wraps the CacheEntry passed in from outside so cachedSessionFactory can chain it with
        // the session node.
        ComponentProvider cacheComponent = new ComponentProvider(1, cacheEntry);
        DependencySource session = this.sessionSource;
        cachedSessionFactory = new ChainedFactory(cacheComponent, session, 4);
        applicationCompositeFactory = new CompositeFactory((DependencySource) repositoryInstance, (DependencyFactory) cachedSessionFactory, groupSource, (DependencySource) this.parametersInstance, 7);
        sessionInputDetails = new BizMessageType(sessionInputInstance, 6);
        DependencySet mediaDependencies = new DependencySet(this.PayloadHolder, clientParametersFactory, this.clientFactory, navigationEffects, session, sessionTripleFactory, flagHolder, navigationFactory, applicationCompositeFactory, sessionInputFactory, sessionInputDetails, 4);
        // Creates the media session now, during graph construction, and exposes the ready
        // instance.
        mediaSessionInstance = InstanceSource.of(new MediaSessionImpl(mediaDependencies));
        // Every holder field is set before the holder is passed to ExtrasFactory below.
        ExtrasHolder extrasHolder = new ExtrasHolder();
        extrasHolder.payload = this.PayloadHolder;
        extrasHolder.clientParameters = clientParametersFactory;
        extrasHolder.client = this.clientFactory;
        extrasHolder.navigationEffects = navigationEffectsSource;
        extrasHolder.session = this.sessionSource;
        extrasHolder.sessionTriple = sessionTripleFactory;
        extrasHolder.navigation = navigationFactory;
        extrasFactoryInstance = InstanceSource.of(new ExtrasFactory(extrasHolder));
        DependencySource client = clientSource;
        InstanceSource parameters = this.parametersInstance;
        // clientTripleFactory and clientPairFactory share client and parameters and differ in
        // arity and int argument.
        clientTripleFactory = new TripleFactory(client, parameters, this.applicationDerivedSource, 18);
        clientPairFactory = new PairFactory(client, parameters, 25);
        // One composite state node backs two messages that differ only in their int argument; both
        // go into the signing bundle.
        DependencySource compositeStateSource = CachedSource.wrap(new TripleFactory(compositeFactory, screenStateSource, betaHeadersSource, 13));
        compositeStateMessage = new BizMessageType(compositeStateSource, 15);
        compositeStateDetails = new BizMessageType(compositeStateSource, 12);
        currentScreenSource = CachedSource.wrap(new ScreenHost(viewModelStore, 9));
        DependencySource sessionRef = this.sessionSource;
        DependencySource payloadRef = this.PayloadHolder;
        DependencySource flagRef = flagHolder;
        DependencySource effectsRef = navigationEffectsSource;
        // Binds the current screen to session, payload, flag and effects; reused by signing,
        // session, checks, entries and lookup bundles.
        screenSessionFactory = new QuintupleFactory(currentScreenSource, sessionRef, payloadRef, flagRef, effectsRef, 6);
        clientMessage = new BizMessageType(clientSource, 18);
        // Twelve shared nodes are bundled for the signing factory; the local aliases only shorten
        // the argument list.
        SignUtil signingBundle = new SignUtil(this.parametersInstance, clientTripleFactory, clientPairFactory, this.clientFactory, compositeStateMessage, compositeStateDetails, sessionRef, screenSessionFactory, effectsRef, clientMessage, flagRef, payloadRef);
        signUtilFactoryInstance = InstanceSource.of(new SignUtilFactory(signingBundle));
        // screenFlagSource and screenFlagStateSource pair the same viewModelStore and flagHolder
        // with different ints, giving separate nodes.
        screenFlagSource = CachedSource.wrap(new PairFactory(viewModelStore, flagHolder, 4));
        screenValueSource = CachedSource.wrap(new ScreenHost(viewModelStore, 12));
        // Assembled state combines composite, screen state, beta headers, flags and the lifecycle
        // input; payment sheet, camera, step and completion bundles use it.
        this.assembledStateSource = CachedSource.wrap(new QuintupleFactory(compositeFactory, screenStateSource, betaHeadersSource, flagHolder, viewModelStore, 4));
        screenFlagStateSource = CachedSource.wrap(new PairFactory(viewModelStore, flagHolder, 5));
        screenFlagMessage = new BizMessageType(screenFlagStateSource, 14);
        InstanceSource parametersRef = this.parametersInstance;
        DependencySource assembledState = this.assembledStateSource;
        // aggregateFactory needs assembledState and screenFlagMessage, so it comes after both.
        aggregateFactory = new AggregateFactory(localeSource, parametersRef, screenFlagSource, screenValueSource, clientSource, assembledState, screenFlagMessage);
        // Two pairs over the same assembled state and parameters, told apart only by their int,
        // fill separate slots of the payment sheet set.
        PairFactory assembledParametersPair = new PairFactory(assembledState, parametersRef, 24);
        PairFactory assembledParametersLink = new PairFactory(assembledState, parametersRef, 21);
        DependencySet paymentSheetDependencies = new DependencySet(this.PayloadHolder, this.sessionSource, screenHostSource, aggregateFactory, assembledParametersPair, this.clientFactory, navigationEffectsSource, sessionTripleFactory, flagHolder, assembledParametersLink, navigationFactory);
        paymentSheetUiFactoryInstance = InstanceSource.of(new PaymentSheetUiFactory(paymentSheetDependencies));
        DependencySource assembledStateRef = this.assembledStateSource;
        // Built from assembled state, unlike cloudSearchRequest above, which is built from the
        // group node.
        stateSearchRequest = new CloudSearchRequest(assembledStateRef, screenHostSource, screenFlagSource, this.parametersInstance, 3);
        assembledStateMessage = new BizMessageType(assembledStateRef, 17);
        // The camera bundle takes this state request and the assembled-state message.
        CameraMediaHolder cameraDependencies = new CameraMediaHolder(this.PayloadHolder, stateSearchRequest, screenValueSource, assembledStateMessage, this.sessionSource, this.clientFactory, navigationEffectsSource, flagHolder, 8);
        cameraMediaFactoryInstance = InstanceSource.of(new CameraMediaFactory(cameraDependencies));
        QuadDependencies clientSessionDependencies = new QuadDependencies(this.clientFactory, screenValueSource, this.sessionSource, this.PayloadHolder);
        clientSessionFactoryInstance = InstanceSource.of(new ClientSessionFactory(clientSessionDependencies));
        DependencySource payloadAlias = this.PayloadHolder;
        DependencySource clientAlias = clientSource;
        InstanceSource parametersAlias = this.parametersInstance;
        // These three TripleFactory nodes take identical inputs and differ only in their int
        // argument.
        TripleFactory payloadClientFactory = new TripleFactory(payloadAlias, clientAlias, parametersAlias, 15);
        TripleFactory payloadClientStateFactory = new TripleFactory(payloadAlias, clientAlias, parametersAlias, 14);
        TripleFactory payloadClientResultFactory = new TripleFactory(payloadAlias, clientAlias, parametersAlias, 20);
        DependencySource flagAlias = flagHolder;
        TripleFactory clientFlagFactory = new TripleFactory(clientAlias, flagAlias, parametersAlias, 17);
        ScreenHost applicationScreenHost = new ScreenHost(repositoryInstance, 29);
        PairFactory wrappedParametersFactory = new PairFactory(wrappedSource, parametersAlias, 22);
        DependencySource derivedAlias = this.applicationDerivedSource;
        TripleFactory clientApplicationFactory = new TripleFactory(clientAlias, parametersAlias, derivedAlias, 19);
        // Eighteen nodes form the session holder's dependencies, the largest bundle here, and
        // include both group-independent client and screen nodes.
        SessionDependencies sessionDependencies = new SessionDependencies(payloadClientFactory, clientTripleFactory, payloadClientStateFactory, payloadClientResultFactory, this.sessionSource, derivedAlias, sessionFlagFactory, clientFlagFactory, this.clientFactory, applicationScreenHost, screenSessionFactory, navigationEffectsSource, wrappedParametersFactory, flagAlias, navigationFactory, screenFlagStateSource, clientApplicationFactory, payloadAlias);
        sessionHolderInstance = InstanceSource.of(new SessionHolder(sessionDependencies));
        // Stored as a field since payload, step, checks and picking bundles all reuse it.
        assembledParametersFactory = new PairFactory(this.assembledStateSource, this.parametersInstance, 18);
        PayloadDependencies payloadDependencies = new PayloadDependencies(assembledParametersFactory, this.clientFactory, screenValueSource, this.sessionSource, flagHolder, this.PayloadHolder);
        payloadHolderInstance = InstanceSource.of(new PayloadHolder(payloadDependencies));
        DependencyAssembly stepAssembly = new DependencyAssembly(this.PayloadHolder, screenValueSource, stateSearchRequest, this.sessionSource, assembledParametersFactory, navigationEffectsSource, this.clientFactory, flagHolder, screenFlagMessage, 5);
        stepFactoryInstance = InstanceSource.of(new StepFactory(stepAssembly));
        PairFactory clientParametersLink = new PairFactory(clientSource, this.parametersInstance, 19);
        // The composition bundle gets its own client-parameters pair rather than sharing
        // clientParametersFactory.
        GroupedDependencies groupedDependencies = new GroupedDependencies(clientParametersLink, this.PayloadHolder, this.sessionSource, navigationEffectsSource, flagHolder);
        compositionFactoryInstance = InstanceSource.of(new CompositionFactory(groupedDependencies));
        SharedDependencies sharedDependencies = new SharedDependencies(this.PayloadHolder, this.clientFactory, currentScreenSource, this.sessionSource, navigationEffectsSource, flagHolder);
        sharedFactoryInstance = InstanceSource.of(new SharedFactory(sharedDependencies));
        DependencySource payloadSource = this.PayloadHolder;
        // Same shape as the shared bundle, but the payload node fills the third slot where the
        // shared bundle passes currentScreenSource.
        SharedDependencies reusedDependencies = new SharedDependencies(payloadSource, this.clientFactory, payloadSource, this.sessionSource, navigationEffectsSource, flagHolder);
        reusedFactoryInstance = InstanceSource.of(new ReusedFactory(reusedDependencies));
        QuadDependencies effectsDependencies = new QuadDependencies(this.PayloadHolder, navigationEffectsSource, savedScreenSource, sessionTripleFactory);
        effectsFactoryInstance = InstanceSource.of(new EffectsFactory(effectsDependencies));
        DependencySource group = groupSource;
        // Parameters paired with the group node; used by the group aggregate and the lookup
        // bundle.
        parametersGroupFactory = new PairFactory(this.parametersInstance, group, 23);
        ChainedFactory cachedSession = cachedSessionFactory;
        TripleFactory clientFactoryRef = this.clientFactory;
        DependencySource derivedSource = this.applicationDerivedSource;
        DependencySource effectsSource = navigationEffectsSource;
        QuintupleFactory screenSession = screenSessionFactory;
        AggregateFactory groupAggregate = new AggregateFactory(group, parametersGroupFactory, cachedSession, clientFactoryRef, effectsSource, derivedSource, screenSession);
        DependencySource flagSource = flagHolder;
        DependencySource effectsAlias;
        DependencySource sessionAlias;
        TripleFactory clientFactoryAlias;
        // The assignments inside this argument list set clientFactoryAlias, sessionAlias and
        // effectsAlias, which the checks set below reads, so they must run here first.
        WideFactory groupWideFactory = new WideFactory(group, clientFactoryAlias = clientFactoryRef, assembledParametersFactory, cachedSession, aggregateFactory, sessionAlias = this.sessionSource, effectsAlias = effectsSource, derivedSource, flagSource, 2);
        // The casts select the constructor taking a source, a factory and a source, locking
        // session input against the group aggregate and wide factory.
        SessionLockManager inputLockManager = new SessionLockManager((DependencySource) sessionInputFactory, (DependencyFactory) groupAggregate, (DependencySource) groupWideFactory, 9);
        // Only the checks bundle receives inputLockManager, which is built from the group nodes
        // above.
        DependencySet checksDependencies = new DependencySet(this.PayloadHolder, applicationCompositeFactory, sessionFlagFactory, sessionAlias, clientFactoryAlias, effectsAlias, flagSource, navigationFactory, inputLockManager, sessionInputMessage, screenSession, 9);
        checksFactoryInstance = InstanceSource.of(new ChecksFactory(checksDependencies));
        PairFactory parametersClientPair = new PairFactory(this.parametersInstance, clientSource, 16);
        DependencyAssembly entriesAssembly = new DependencyAssembly(this.PayloadHolder, this.sessionSource, screenSessionFactory, this.clientFactory, parametersClientPair, navigationEffectsSource, applicationCompositeFactory, sessionInputDetails, screenHostSource, 10);
        entriesFactoryInstance = InstanceSource.of(new EntriesFactory(entriesAssembly));
        DependencySource groupRef = groupSource;
        // groupMessage and groupDetails come from the same group node with different ints and are
        // shared by the lookup and picking bundles.
        groupMessage = new BizMessageType(groupRef, 11);
        parametersClientFactory = new PairFactory(this.parametersInstance, clientSource, 20);
        groupDetails = new BizMessageType(groupRef, 16);
        SignUtil lookupBundle = new SignUtil(this.PayloadHolder, this.clientFactory, groupMessage, parametersClientFactory, navigationEffectsSource, this.sessionSource, groupDetails, flagHolder, sessionInputFactory, parametersGroupFactory, screenHostSource, screenSessionFactory);
        lookupFactoryInstance = InstanceSource.of(new LookupFactory(lookupBundle));
        SignUtil pickingBundle = new SignUtil(this.PayloadHolder, this.sessionSource, screenHostSource, groupDetails, this.clientFactory, groupMessage, screenFlagSource, parametersClientFactory, assembledParametersFactory, aggregateFactory, navigationEffectsSource, flagHolder);
        pickingFactoryInstance = InstanceSource.of(new PickingFactory(pickingBundle));
        DependencySource assembledStateAlias = this.assembledStateSource;
        InstanceSource completionParameters = this.parametersInstance;
        // The completion pair and triple both read assembled state and parameters, giving
        // completion its own derived nodes.
        PairFactory completionPair = new PairFactory(assembledStateAlias, completionParameters, 17);
        TripleFactory completionTriple = new TripleFactory(completionParameters, screenValueSource, assembledStateAlias, 21);
        SignUtil completionBundle = new SignUtil(this.PayloadHolder, this.sessionSource, screenHostSource, sessionTripleFactory, completionPair, completionTriple, assembledStateMessage, this.clientFactory, navigationEffectsSource, flagHolder, clientParametersFactory, navigationFactory);
        completionFactoryInstance = InstanceSource.of(new CompletionFactory(completionBundle));
        // The closing bundle is the last node assigned; it uses the restored screen and screen
        // flag state nodes.
        DependencyBundle closingBundle = new DependencyBundle(this.PayloadHolder, restoredScreenSource, screenFlagStateSource, navigationEffectsSource, this.sessionSource, clientMessage, flagHolder, 3);
        closingFactoryInstance = InstanceSource.of(new ClosingFactory(closingBundle));
    }
}
