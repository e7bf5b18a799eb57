/*
 * Builds, in one constructor, an object graph of providers and bindings, each made from the
 * modules passed in and from fields assigned on earlier lines. Values are read from the graph
 * later, for example when FlowViewModel calls get on modelStateProvider and ProcessStateLoader
 * calls get on screenProvider. Statements must stay in dependency order, because a final field can
 * be read only after it is assigned. The component itself, through DelegateProvider, and its
 * owning FlowViewModel, through activityProvider, are both passed into the graph, so the graph
 * refers back to its owners.
 */
package app.flow;

import app.accounts.AccountBinding;
import app.assets.AssetUtils;
import app.bank.BankBinding;
import app.bank.StateBinding;
import app.buffers.BufferModule;
import app.buffers.BufferPool;
import app.cards.CardBinding;
import app.checkout.CheckoutFactory;
import app.content.ContentBinding;
import app.dispatch.DispatchBinding;
import app.dispatch.DispatchFactory;
import app.dispatch.DispatchQueue;
import app.forms.FormBinding;
import app.json.JsonModule;
import app.messaging.ContextFactory;
import app.methods.MethodStateFactory;
import app.modules.BankAccountFactory;
import app.modules.CardFactory;
import app.modules.ConfirmationBinding;
import app.modules.FlowModule;
import app.modules.LinkAccountFactory;
import app.modules.ModuleBinding;
import app.modules.ModuleProvider;
import app.modules.OptionsBinding;
import app.modules.OptionsFactory;
import app.modules.PaymentMethodFactory;
import app.network.NetworkBinding;
import app.network.NetworkFactory;
import app.observers.ObserverBinding;
import app.observing.ObserverProvider;
import app.options.OptionsModule;
import app.payment.DependencyFactory;
import app.payment.RouterBinding;
import app.payment.ScreenHost;
import app.pointer.PointerUtils;
import app.pools.PoolDefaults;
import app.providers.DispatcherBinding;
import app.providers.ProviderBinding;
import app.factory.ScopedProvider;
import app.queries.QueryBinding;
import app.registry.AppRegistry;
import app.sheet.SheetBinding;
import app.tasks.TaskBinding;
import app.tracking.TrackingModule;
import app.values.DefaultProviders;
import app.wiring.ModelBinding;
import app.wiring.RouterFactory;
import app.wiring2.ActionBinding;
import payment.biz.BizMessageType;
import payment.model.CloudSearchRequest;
import payment.model.MediaSessionHandler;
import payment.model.TimerBinding;
import android.app.Application;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FlowComponent {
    /**
     * Refers to this same instance; the DelegateProviders created below read it through their
     * owner each time get runs, and as a field initializer it is set before the constructor body
     * starts.
     */
    public final FlowComponent self = this;
    /**
     * pointerUtils is kept here and also feeds loggerProvider and writerProvider.
     */
    public final PointerUtils moshiModule;
    /**
     * assetUtils is kept here and also backs two DispatcherBinding instances, dispatcherProvider
     * with 1 and assetBinding with 0.
     */
    public final AssetUtils dispatcherModule;
    /**
     * Only the first registry is kept; it backs networkProvider, repositoryProvider and
     * paymentConfigProvider, while the second registry goes only into flowFactory.
     */
    public final AppRegistry clockModule;
    public final Em.e_2 contextProvider;
    public final ModuleProvider stateFlowProvider;
    public final ModuleProvider eventFlowProvider;
    public final ModuleProvider effectFlowProvider;
    public final Em.h_2 applicationProvider;
    public final ScopedProvider loggerProvider;
    public final DispatcherBinding dispatcherProvider;
    public final MediaSessionHandler storeProvider;
    public final Em.e_2 contextHolder;
    public final Em.h_2 appContextProvider;
    public final NetworkBinding networkProvider;
    public final NetworkBinding repositoryProvider;
    public final Em.h_2 clockProvider;
    public final DispatchBinding cacheProvider;
    public final MediaSessionHandler sessionProvider;
    public final NetworkBinding paymentConfigProvider;
    public final MediaSessionHandler sessionStoreProvider;
    public final ContentBinding contentProvider;
    public final Em.e_2 linkAccountProvider;
    public final DispatchFactory flowFactory;
    public final DispatchQueue stateHolder;
    public final Em.e_2 paymentMethodProvider;
    public final ScreenHost screenHost;
    public final Em.e_2 bankAccountProvider;
    public final Em.e_2 cardProvider;
    public final ProviderBinding switchingProvider;
    public final OptionsBinding optionsProvider;
    public final Em.e_2 paymentMethodStateProvider;
    public final ConfirmationBinding confirmationProvider;
    public final Em.h_2 productProvider;
    public final Em.h_2 lookupProvider;
    public final DelegateProvider fieldProvider;
    public final DispatchBinding valueProvider;
    public final DependencyFactory counterFactory;
    public final Em.h_2 customerProvider;
    public final CheckoutFactory checkoutFactory;
    public final FormBinding flowProvider;
    public final BizMessageType bizProvider;
    public final Em.h_2 idProvider;
    public final NetworkFactory pageProvider;
    public final DispatchQueue formProvider;
    public final FormBinding formStateProvider;
    public final DependencyFactory uiProvider;
    public final ProviderBinding eventProvider;
    public final ProviderBinding dispatchProvider;
    public final DispatchBinding sinkProvider;
    public final ObserverProvider observerProvider;
    public final ScopedProvider listenerProvider;
    public final Em.h_2 resultProvider;
    public final Em.e_2 activityProvider;
    public final Em.h_2 taskProvider;
    public final Em.h_2 navProvider;
    public final DispatchBinding routeProvider;
    public final DispatchFactory routeFactory;
    public final MediaSessionHandler routeSession;
    public final Em.h_2 routerProvider;
    public final Em.h_2 screenProvider;
    public final Em.h_2 screenStateProvider;
    public final NetworkFactory screenFactory;
    public final ModelBinding modelProvider;
    public final Em.h_2 modelStateProvider;
    public final Em.h_2 cookieProvider;
    public final Em.h_2 tokenProvider;
    public final Em.h_2 secretProvider;
    public final Em.h_2 keyProvider;
    public final Em.h_2 storageProvider;
    public final CloudSearchRequest cacheFactory;
    public final Em.h_2 wireProvider;
    public final Em.h_2 wireFactory;
    public final Em.h_2 connectionProvider;
    public final ScreenHost connectionFactory;
    public final Em.h_2 socketProvider;
    public final ScreenHost socketFactory;
    public final DispatchBinding readerProvider;
    public final Em.h_2 writerProvider;
    public final DispatchFactory writerFactory;
    public final DispatchFactory bufferFactory;
    public final BizMessageType bufferProvider;
    public final BufferPool bufferPool;
    public final DispatchBinding poolProvider;
    public final DispatchBinding poolFactory;
    public final ScreenHost timerFactory;
    public final DispatchFactory timerProvider;
    public final ScreenHost timerHost;
    public final Em.h_2 clockFactory;
    public final Em.h_2 uiStateProvider;
    public final Em.h_2 uiFactory;

    /**
     * num reaches the graph only through countProvider, application only through contextHolder,
     * flowViewModel only through activityProvider and scope only through scopeProvider.
     */
    public FlowComponent(FlowModule module, JsonModule jsonModule, AppRegistry registry, AppRegistry secondRegistry, AssetUtils assetUtils, PointerUtils pointerUtils, OptionsModule optionsModule, TrackingModule trackingModule, Integer num, Application application, FlowViewModel flowViewModel, W3.a_2 scope) {
        this.moshiModule = pointerUtils;
        this.dispatcherModule = assetUtils;
        this.clockModule = registry;
        // Built from the fixed name FlowController; the three ModuleProvider instances below share
        // it with module and differ only in their last argument, 0, 1 and 2.
        this.contextProvider = Em.e_2.a("FlowController");

        this.stateFlowProvider = new ModuleProvider(module, this.contextProvider, 0);

        this.eventFlowProvider = new ModuleProvider(module, this.contextProvider, 1);

        this.effectFlowProvider = new ModuleProvider(module, this.contextProvider, 2);

        // Made from DefaultProviders.APPLICATION rather than the application argument, which is
        // wrapped separately as contextHolder.
        this.applicationProvider = Em.c_2.b(DefaultProviders.APPLICATION);

        // loggerProvider pairs pointerUtils with applicationProvider and is handed to many later
        // bindings.
        this.loggerProvider = new ScopedProvider(pointerUtils, this.applicationProvider, 0);

        this.dispatcherProvider = new DispatcherBinding(assetUtils, 1);

        // storeProvider joins loggerProvider and dispatcherProvider; sessionProvider, stateHolder,
        // storeBinding and secretProvider build on it.
        this.storeProvider = new MediaSessionHandler(this.loggerProvider, this.dispatcherProvider, 2);

        this.contextHolder = Em.e_2.a(application);

        // appContextProvider is derived from contextHolder through a ContextFactory and is the
        // context given to the network, cache, screen host, customer and storage bindings.
        this.appContextProvider = Em.c_2.b(new ContextFactory(this.contextHolder, 20));

        this.networkProvider = new NetworkBinding(registry, this.appContextProvider, 0);

        // repositoryProvider and paymentConfigProvider are both layered on networkProvider with
        // the same registry and differ in the last argument, 1 and 2.
        this.repositoryProvider = new NetworkBinding(registry, this.networkProvider, 1);

        this.clockProvider = Em.c_2.b(FlowDefaults.CLOCK);

        // cacheProvider needs appContextProvider, repositoryProvider and clockProvider, so it has
        // to follow all three.
        this.cacheProvider = new DispatchBinding(this.appContextProvider, this.repositoryProvider, this.clockProvider, 0);

        // sessionProvider combines storeProvider and cacheProvider and is passed to a large share
        // of the later bindings.
        this.sessionProvider = new MediaSessionHandler(this.storeProvider, this.cacheProvider, 28);

        this.paymentConfigProvider = new NetworkBinding(registry, this.networkProvider, 2);

        // sessionStoreProvider pairs repositoryProvider with paymentConfigProvider; the content,
        // link account, payment method, bank account, card and options bindings all read it.
        this.sessionStoreProvider = new MediaSessionHandler(this.repositoryProvider, this.paymentConfigProvider, 1);

        // contentProvider gathers the three ModuleProvider instances with both session providers
        // and is the first input of optionsProvider.
        this.contentProvider = new ContentBinding(this.stateFlowProvider, this.eventFlowProvider, this.effectFlowProvider, this.sessionProvider, this.sessionStoreProvider, 1);

        this.linkAccountProvider = LinkAccountFactory.create(new AccountBinding(18, this.sessionStoreProvider));

        this.flowFactory = new DispatchFactory(0, secondRegistry);

        // stateHolder is a DispatchQueue over eight dependencies, shared by the payment method,
        // bank account, card, options, listener, socket, timer and clockFactory bindings and by
        // both ActionBinding wirings.
        this.stateHolder = new DispatchQueue(this.appContextProvider, this.repositoryProvider, this.flowFactory, this.dispatcherProvider, this.clockProvider, this.cacheProvider, this.storeProvider, this.loggerProvider);

        // This default is local and reaches the graph only through the QueryBinding of
        // paymentMethodProvider.
        Em.h_2 paymentMethodDefaults = Em.c_2.b(FlowDefaults.PAYMENT_METHOD);

        this.paymentMethodProvider = PaymentMethodFactory.create(new QueryBinding(this.stateHolder, this.sessionStoreProvider, paymentMethodDefaults, 17));

        // screenHost wraps appContextProvider and is reused by bankAccountProvider,
        // observerProvider, modelProvider and sheetProvider.
        this.screenHost = new ScreenHost(this.appContextProvider, 13);

        this.bankAccountProvider = BankAccountFactory.create(new BankBinding(this.appContextProvider, this.stateHolder, this.sessionStoreProvider, this.screenHost, 8));

        this.cardProvider = CardFactory.create(new CardBinding(this.sessionProvider, this.stateHolder, this.sessionStoreProvider, 19));

        // switchingProvider is the only consumer of jsonModule; it feeds switchingBinding here and
        // timerBinding later.
        this.switchingProvider = new ProviderBinding(jsonModule, this.loggerProvider, this.dispatcherProvider, 0);

        DispatchBinding switchingBinding = new DispatchBinding(this.switchingProvider, this.repositoryProvider, this.paymentConfigProvider, 1);

        Em.e_2 optionsSource = OptionsFactory.create(new ModuleBinding(this.appContextProvider, this.stateHolder, switchingBinding, this.sessionStoreProvider));

        // Combines contentProvider with the link account, payment method, bank account and card
        // sources and optionsSource; confirmationProvider is its only direct consumer.
        this.optionsProvider = new OptionsBinding(this.contentProvider, this.linkAccountProvider, this.paymentMethodProvider, this.bankAccountProvider, this.cardProvider, optionsSource, 0);

        this.paymentMethodStateProvider = MethodStateFactory.create(new StateBinding(this.applicationProvider, 26, this.clockProvider));

        Em.e_2 countProvider = Em.e_2.b(num);

        // confirmationProvider joins module, optionsProvider, paymentMethodStateProvider, the
        // count from num and networkProvider, and is the first entry of the binding set.
        this.confirmationProvider = new ConfirmationBinding(module, this.optionsProvider, this.paymentMethodStateProvider, countProvider, this.networkProvider, 0);

        this.productProvider = Em.c_2.b(new BizMessageType(this.appContextProvider, 0));

        // With kind 0, get returns an IndexedValue on this component; wrapped in a ScreenHost it
        // becomes lookupProvider, which feeds valueProvider, screenProvider, keyProvider,
        // connectionFactory and modelQueue.
        DelegateProvider firstDelegate = new DelegateProvider(this, 0);

        this.lookupProvider = Em.c_2.b(new ScreenHost(firstDelegate, 28));

        // With kind 1, get returns a ProviderFactory on this component; valueProvider,
        // resultProvider, cookieProvider and wireFactory read it.
        this.fieldProvider = new DelegateProvider(this, 1);

        this.valueProvider = new DispatchBinding(this.productProvider, this.lookupProvider, this.fieldProvider, 8);

        // counterFactory, uiProvider and emptyDependencies are DependencyFactory instances with 2,
        // 1 and 0; the first two go into the binding set.
        this.counterFactory = new DependencyFactory(2);

        this.customerProvider = Em.c_2.b(new NetworkFactory(this.appContextProvider, 4));

        this.checkoutFactory = new CheckoutFactory();

        // flowProvider takes checkoutFactory, the same instance given to cacheFactory later on.
        this.flowProvider = new FormBinding(this.customerProvider, (Em.d_2) this.checkoutFactory, (Em.h_2) this.dispatcherProvider, (Em.h_2) this.sessionProvider, 0);

        this.bizProvider = new BizMessageType(this.contextHolder, 24);

        this.idProvider = Em.c_2.b(DefaultProviders.ID);

        // storeBinding is local and reaches the graph only through formProvider.
        DispatchBinding storeBinding = new DispatchBinding(this.storeProvider, this.cacheProvider, this.idProvider, 22);

        this.pageProvider = new NetworkFactory(this.contextHolder, 6);

        // This one DependencyFactory instance is given to both formProvider and formStateProvider.
        DependencyFactory emptyDependencies = new DependencyFactory(0);

        this.formProvider = new DispatchQueue((Em.h_2) this.sessionProvider, this.bizProvider, (Em.h_2) this.dispatcherProvider, storeBinding, (Em.h_2) this.repositoryProvider, this.clockProvider, this.pageProvider, emptyDependencies);

        this.formStateProvider = new FormBinding((Em.h_2) this.sessionProvider, (Em.h_2) this.repositoryProvider, this.clockProvider, (Em.d_2) emptyDependencies, 1);

        this.uiProvider = new DependencyFactory(1);

        Em.e_2 context = this.contextProvider;

        // eventHost and dispatchHost both wrap contextProvider, with 7 and 6, and each becomes the
        // second argument of its ProviderBinding.
        ScreenHost eventHost = new ScreenHost(context, 7);

        this.eventProvider = new ProviderBinding((Em.h_2) context, (Em.d_2) eventHost, (Em.h_2) this.sessionProvider, 2);

        ScreenHost dispatchHost = new ScreenHost(context, 6);

        this.dispatchProvider = new ProviderBinding((Em.h_2) context, (Em.d_2) dispatchHost, (Em.h_2) this.sessionProvider, 1);

        // sinkProvider feeds the observer chain below and is passed again to sheetProvider.
        this.sinkProvider = new DispatchBinding(this.appContextProvider, this.loggerProvider, this.sessionProvider, 9);

        // The observer chain runs sinkBinding, then ObserverBinding, then Em.e_2.a, then
        // ObserverProvider with screenHost; only observerProvider is kept in a field.
        ModuleBinding sinkBinding = new ModuleBinding(this.appContextProvider, this.sinkProvider, this.cacheProvider, this.storeProvider);

        Em.e_2 observerSource = Em.e_2.a(new ObserverBinding(sinkBinding));

        this.observerProvider = new ObserverProvider(observerSource, this.screenHost, 0);

        MediaSessionHandler flowHandler = new MediaSessionHandler(this.contextProvider, this.flowFactory, 11);

        MediaSessionHandler stateHandler = new MediaSessionHandler(this.stateHolder, this.sessionProvider, 12);

        // listenerProvider joins a handler on contextProvider and flowFactory with one on
        // stateHolder and sessionProvider; resultProvider, cookieProvider and wireFactory read it.
        this.listenerProvider = new ScopedProvider(flowHandler, stateHandler, 3);

        // resultProvider, cookieProvider and wireFactory are CloudSearchRequest instances over the
        // same four providers, differing in argument order and in the last number, 2, 8 and 7.
        this.resultProvider = Em.c_2.b(new CloudSearchRequest(this.fieldProvider, this.contextProvider, this.listenerProvider, this.productProvider, 2));

        // The owning FlowViewModel enters the graph here; taskProvider, navProvider,
        // routerProvider, activityFactory, tokenProvider and uiStateProvider are all built on
        // activityProvider directly or through taskProvider.
        this.activityProvider = Em.e_2.a(flowViewModel);
        this.taskProvider = Em.c_2.b(new ContextFactory(this.activityProvider, 21));

        this.navProvider = Em.c_2.b(new NetworkFactory(this.taskProvider, 10));

        // routeProvider depends on resultProvider, productProvider and navProvider, so it must
        // come after the activity chain above.
        this.routeProvider = new DispatchBinding(this.resultProvider, this.productProvider, this.navProvider, 7);

        ScreenHost routeHost = new ScreenHost(this.contextProvider, 14);

        // routeFactory wraps a ScreenHost on contextProvider and is the last of the set entries.
        this.routeFactory = new DispatchFactory(6, routeHost);

        int setCount = Em.i_2.c;

        // The twelve bindings below are gathered into one set provider.
        List list = new ArrayList<>(12);
        List emptyList = Collections.EMPTY_LIST;
        list.add(this.confirmationProvider);
        list.add(this.valueProvider);
        list.add(this.counterFactory);
        list.add(this.flowProvider);
        list.add(this.formProvider);
        list.add(this.formStateProvider);
        list.add(this.uiProvider);
        list.add(this.eventProvider);
        list.add(this.dispatchProvider);
        list.add(this.observerProvider);
        list.add(this.routeProvider);
        list.add(this.routeFactory);
        // The list keeps the order of the adds above; the set reaches the router only through
        // setFactory and routerBinding.
        Em.i_2 bindingSet = new Em.i_2(list, emptyList);

        DispatchFactory setFactory = new DispatchFactory(3, bindingSet);

        // routeSession pairs appContextProvider with dispatcherProvider; it backs sessionHost here
        // and is passed again to sheetProvider.
        this.routeSession = new MediaSessionHandler(this.appContextProvider, this.dispatcherProvider, 29);

        ScreenHost sessionHost = new ScreenHost(this.routeSession, 0);

        RouterBinding routerBinding = new RouterBinding(setFactory, this.taskProvider, this.sessionProvider, this.dispatcherProvider, this.loggerProvider, sessionHost);

        // routerProvider combines routerBinding with activityProvider and is read later by
        // wireProvider.
        this.routerProvider = Em.c_2.b(new RouterFactory(routerBinding, this.activityProvider, 2));

        // ProcessStateLoader reads screenProvider and casts the result to DetailsUpdater, so this
        // binding has to yield that type or the cast throws.
        this.screenProvider = Em.c_2.b(new NetworkFactory(this.lookupProvider, 2));

        this.screenStateProvider = Em.c_2.b(FlowDefaults.SCREEN_STATE);

        DispatchBinding loggerBinding = new DispatchBinding(this.appContextProvider, this.dispatcherProvider, this.loggerProvider, 23);

        this.screenFactory = new NetworkFactory(this.contextProvider, 9);

        NetworkFactory activityFactory = new NetworkFactory(this.activityProvider, 3);

        // modelProvider takes ten dependencies, among them loggerBinding, screenFactory and
        // activityFactory made just above; it is wrapped twice, as modelStateProvider and
        // connectionProvider.
        this.modelProvider = new ModelBinding(this.appContextProvider, this.screenStateProvider, this.storeProvider, loggerBinding, this.cacheProvider, this.idProvider, this.screenFactory, this.dispatcherProvider, this.screenHost, activityFactory);

        // FlowViewModel reads this and casts it to EventDispatcher2 to send its StartEvent.
        this.modelStateProvider = Em.c_2.b(this.modelProvider);

        this.cookieProvider = Em.c_2.b(new CloudSearchRequest(this.fieldProvider, this.listenerProvider, this.contextProvider, this.productProvider, 8));

        Em.c_2.b(new ActivityBinding(this.activityProvider, this.cookieProvider, 1));

        this.tokenProvider = Em.c_2.b(new NetworkFactory(this.activityProvider, 5));

        // secretProvider is built before keyProvider because keyProvider takes it as its last
        // dependency.
        this.secretProvider = Em.c_2.b(new TaskBinding(this.storeProvider, this.cacheProvider, this.sessionProvider, this.dispatcherProvider, this.loggerProvider, this.idProvider, 8));

        this.keyProvider = Em.c_2.b(new TaskBinding(this.tokenProvider, this.lookupProvider, this.cookieProvider, this.loggerProvider, this.taskProvider, this.secretProvider, 11));

        this.storageProvider = Em.c_2.b(new NetworkFactory(this.appContextProvider, 1));

        this.cacheFactory = new CloudSearchRequest(this.checkoutFactory, this.customerProvider, this.sessionProvider, this.appContextProvider, 6);

        this.wireProvider = Em.c_2.b(new ActivityBinding(this.tokenProvider, this.routerProvider, 0));

        this.wireFactory = Em.c_2.b(new CloudSearchRequest(this.fieldProvider, this.listenerProvider, this.contextProvider, this.productProvider, 7));

        this.connectionProvider = Em.c_2.b(this.modelProvider);

        // connectionFactory on lookupProvider and socketFactory on socketProvider are joined with
        // productProvider into readerProvider.
        this.connectionFactory = new ScreenHost(this.lookupProvider, 3);

        this.socketProvider = Em.c_2.b(new TaskBinding(this.stateHolder, this.networkProvider, this.loggerProvider, this.sessionProvider, this.dispatcherProvider, this.clockProvider, 1));

        this.socketFactory = new ScreenHost(this.socketProvider, 4);

        this.readerProvider = new DispatchBinding(this.connectionFactory, this.socketFactory, this.productProvider, 3);

        // writerProvider is shared by actionBinding and uiFactory.
        this.writerProvider = Em.c_2.b(new DispatchFactory(1, pointerUtils));

        // actionBinding is local; it reaches the graph through modelQueue and then bufferFactory,
        // which also takes trackingModule.
        ActionBinding actionBinding = new ActionBinding(trackingModule, this.contextHolder, this.repositoryProvider, this.paymentConfigProvider, this.flowFactory, this.stateHolder, this.dispatcherProvider, this.loggerProvider, this.writerProvider, this.sessionProvider);

        // writerFactory is the only use of optionsModule and is shared by modelQueue and
        // timerBinding.
        this.writerFactory = new DispatchFactory(13, optionsModule);

        DispatchQueue modelQueue = new DispatchQueue(this.modelStateProvider, actionBinding, this.writerFactory, this.dispatcherProvider, this.socketFactory, this.lookupProvider, this.screenStateProvider, this.loggerProvider);

        this.bufferFactory = new DispatchFactory(trackingModule, modelQueue);

        this.bufferProvider = new BizMessageType(this.sessionProvider, 25);

        BufferModule bufferModule = new BufferModule(0);

        ActivityBinding bufferBinding = new ActivityBinding(this.appContextProvider, this.networkProvider, 4);

        // bufferPool is built from a fresh BufferModule and bufferBinding; poolProvider adds the
        // scope to it, and poolHost wraps the same pool for sheetProvider.
        this.bufferPool = new BufferPool(bufferModule, this.sessionProvider, this.loggerProvider, this.appContextProvider, this.networkProvider, this.dispatcherProvider, bufferBinding);

        Em.e_2 scopeProvider = Em.e_2.a(scope);

        this.poolProvider = new DispatchBinding(this.bufferPool, scopeProvider, this.dispatcherProvider, 4);

        // poolFactory combines PoolDefaults.DEFAULT with screenStateProvider and screenFactory,
        // which are also inputs of modelProvider.
        this.poolFactory = new DispatchBinding(PoolDefaults.DEFAULT, this.screenStateProvider, this.screenFactory, 2);

        // timerFactory and socketFactory both wrap socketProvider, with 2 and 4.
        this.timerFactory = new ScreenHost(this.socketProvider, 2);

        TimerBinding timerBinding = new TimerBinding(this.contextHolder, this.switchingProvider, this.stateHolder, this.networkProvider, this.dispatcherProvider, this.writerFactory, this.pageProvider, 0);

        this.timerProvider = new DispatchFactory(2, timerBinding);

        this.timerHost = new ScreenHost(this.sessionProvider, 1);

        // clockFactory is the second user of scopeProvider, after poolProvider.
        this.clockFactory = Em.c_2.b(new CloudSearchRequest(this.stateHolder, this.networkProvider, scopeProvider, this.dispatcherProvider, 0));

        ScreenHost poolHost = new ScreenHost(this.bufferPool, 5);

        // sheetProvider collects twenty dependencies, is local and reaches the graph only through
        // uiStateProvider, so each of its inputs has to be built before this line.
        Em.h_2 sheetProvider = Em.c_2.b(new SheetBinding(this.routeSession, this.sinkProvider, this.loggerProvider, this.connectionProvider, this.sessionProvider, this.dispatcherProvider, this.readerProvider, this.bufferFactory, this.bufferProvider, this.screenHost, this.bizProvider, this.poolProvider, this.networkProvider, this.contextProvider, this.poolFactory, this.timerFactory, this.timerProvider, this.timerHost, this.clockFactory, poolHost));

        // assetBinding is a second DispatcherBinding on assetUtils, with 0 in place of the 1 used
        // for dispatcherProvider.
        DispatcherBinding assetBinding = new DispatcherBinding(assetUtils, 0);

        this.uiStateProvider = Em.c_2.b(new FormBinding(sheetProvider, assetBinding, this.activityProvider, this.wireProvider, 10));

        // uiDispatcher has the same inputs as storeProvider but 26 instead of 2, and only
        // uiFactory uses it.
        Em.h_2 uiDispatcher = Em.c_2.b(new MediaSessionHandler(this.loggerProvider, this.dispatcherProvider, 26));

        // uiFactory is a second ActionBinding, ending in 1, that takes uiDispatcher in place of
        // trackingModule and loggerProvider.
        this.uiFactory = Em.c_2.b(new ActionBinding(this.contextHolder, this.flowFactory, this.repositoryProvider, this.paymentConfigProvider, this.stateHolder, uiDispatcher, this.dispatcherProvider, this.writerProvider, this.sessionProvider, 1));
    }
}
