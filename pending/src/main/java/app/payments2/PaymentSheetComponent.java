/*
 * Builds, in a single constructor, the graph of provider objects behind a Stripe PaymentSheet flow
 * from the constructor's arguments and the shared DefaultProviders. Raw arguments are taken in
 * first, and each later provider is constructed from fields and locals assigned above it, so the
 * statement order is the dependency order. One cycle is closed at the end: pageProvider is created
 * with no arguments, passed to the providers that need it, and only then handed to Em.b_2.a with a
 * provider built from those same objects. Every field is public and final.
 */
package app.payments2;

import android.app.Application;

import com.stripe.android.paymentsheet.analytics.EventReporter$Mode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class PaymentSheetComponent {
    public final jb.s_2 resources;
    /**
     * Refers to this same instance and is assigned by its initializer before the constructor body
     * runs; ComponentProvider.get reads owner.owner, which therefore resolves back to this
     * component, even for the ComponentProvider objects created inside the constructor.
     */
    public final PaymentSheetComponent owner = this;
    public final Em.h_2 config;
    public final Em.e_2 savedState;
    public final Em.h_2 storeProvider;
    public final Em.e_2 eventHolder;
    public final DependencyProvider resourceProvider;
    public final Gh.a_2 dependencyFactory;
    public final Gh.b_2 errorResolver;
    public final Gk.L_2 modelProvider;
    public final Em.e_2 applicationHolder;
    public final Ak.b_2 providerFactory;
    public final kk.c_2 paymentConfigProvider;
    public final kk.c_2 customerConfigProvider;
    public final Em.e_2 modules;
    public final Cj.e_2 analyticsProvider;
    public final Gk.L_2 paymentModelProvider;
    public final PaymentOptionsProvider optionsCtor;
    public final Cj.f_2 dependencyCtor;
    public final Cj.p0 compositeProvider;
    public final Em.h_2 componentFactory;
    public final kk.c_2 paymentConfigurationCtor;
    public final Gk.L_2 publishableKeyProvider;
    public final Em.e_2 identifierHolder;
    public final Completer paymentKeyController;
    public final Em.e_2 moduleComponent;
    public final Cj.e_2 argProvider;
    public final Em.h_2 moduleFlow;
    public final Fj.O_2 moduleState;
    public final Vj.K_2 moduleStack;
    public final Em.e_2 stackState;
    public final kk.f_2 stackFlow;
    public final Em.h_2 lifeManager;
    public final Gk.G_2 lifeHolder;
    public final Gh.b_2 coroutineCtor;
    public final Em.b_2 pageProvider;
    public final Gh.a_2 imageProvider;
    public final tk.p_2 pageHolder;
    public final Kh.u_2 schemeBinder;
    public final Em.e_2 propMap;
    public final Em.e_2 stateStore;
    public final Em.e_2 markerProvider;
    public final Em.e_2 nodeState;
    public final Pj.z_2 colorResolver;
    public final Em.e_2 defaultsProvider;
    public final Pj.S_2 coreInstance;
    public final Cj.e_2 sessionProvider;
    public final Zi.J_2 applicationResolver;
    public final Cj.p0 configurationProvider;
    public final Ij.c_2 moduleSetProvider;
    public final Em.h_2 factoryProvider;
    public final Em.h_2 contextProvider;
    public final Em.h_2 stateProvider;
    public final Em.h_2 resolverProvider;
    public final Em.h_2 launcherProvider;
    public final Em.h_2 interactorProvider;

    /**
     * assetUtils is stored as resources and also seeds errorResolver and coroutineCtor;
     * pointerUtils seeds dependencyFactory and pointerProvider; registry seeds the three kk.c_2
     * configuration providers; apiConfig seeds the three Pj.Q_2 locals and coreInstance;
     * appRegistry and storage each reach one provider only, dependencyCtor and checkoutConfig.
     */
    public PaymentSheetComponent(j8.s_2 pointerUtils, jb.s_2 assetUtils, Pj.H_2 apiConfig, k7.c_2 storage, Bd.b_2 registry, Bd.b_2 appRegistry, payment.sheet.G_2 event, ProgressState progressState, EventReporter$Mode mode, String str, Set set, Application application, androidx.lifecycle.k0_2 stateHandle) {
        this.resources = assetUtils;
        this.config = Em.c_2.b(DefaultProviders.config);
        // The raw values stateHandle, event, application, set, str, mode and progressState each
        // pass through Em.e_2.a into savedState, eventHolder, applicationHolder, modules,
        // identifierHolder, moduleComponent and stackState, and downstream providers take those
        // results rather than the raw values.
        this.savedState = Em.e_2.a(stateHandle);
        this.storeProvider = Em.c_2.b(new Ak.b_2(this.savedState, 29));
        this.eventHolder = Em.e_2.a(event);
        // DependencyProvider with kind 0 yields a new ConnectionHandle wrapping a new ConfigHolder
        // on each get; this one instance is shared by optionsCtor and paymentKeyController.
        this.resourceProvider = new DependencyProvider(0);
        // The same DefaultProviders.dependencies object feeds dependencyFactory here and
        // defaultsProvider further down.
        DependencyProvider dependencyDefault = DefaultProviders.dependencies;
        this.dependencyFactory = new Gh.a_2(pointerUtils, dependencyDefault, 0);
        this.errorResolver = new Gh.b_2(assetUtils, 1);
        this.modelProvider = new Gk.L_2(this.dependencyFactory, this.errorResolver, 2);
        this.applicationHolder = Em.e_2.a(application);
        this.providerFactory = new Ak.b_2(this.applicationHolder, 28);
        // paymentConfigProvider, customerConfigProvider and paymentConfigurationCtor all take
        // registry and differ by the trailing int; the latter two are layered on
        // paymentConfigProvider, so it must be assigned first.
        this.paymentConfigProvider = new kk.c_2(registry, this.providerFactory, 0);
        this.customerConfigProvider = new kk.c_2(registry, this.paymentConfigProvider, 1);
        this.modules = Em.e_2.a(set);
        this.analyticsProvider = new Cj.e_2(this.providerFactory, this.customerConfigProvider, this.modules, 0);
        this.paymentModelProvider = new Gk.L_2(this.modelProvider, this.analyticsProvider, 28);
        tk.p_2 lazyProvider = new tk.p_2(this.providerFactory, this.paymentConfigProvider, 4);
        this.optionsCtor = new PaymentOptionsProvider(this.resourceProvider, this.paymentModelProvider, this.dependencyFactory, this.providerFactory, this.paymentConfigProvider, this.errorResolver, lazyProvider);
        this.dependencyCtor = new Cj.f_2(0, appRegistry);
        this.compositeProvider = new Cj.p0(this.providerFactory, this.customerConfigProvider, this.dependencyCtor, this.errorResolver, this.modules, this.analyticsProvider, this.modelProvider, this.dependencyFactory);
        this.componentFactory = Em.c_2.b(DefaultProviders.components);
        this.paymentConfigurationCtor = new kk.c_2(registry, this.paymentConfigProvider, 2);
        this.publishableKeyProvider = new Gk.L_2(this.customerConfigProvider, this.paymentConfigurationCtor, 1);
        this.identifierHolder = Em.e_2.a(str);
        Ak.b_2 identifierFactory = new Ak.b_2(this.identifierHolder, 27);
        // The explicit casts select which Gh.c_2 constructor overload applies; the same casts on
        // the later Cj.p0 and Ij.c_2 calls serve the same purpose.
        Gh.c_2 publishableComponent = new Gh.c_2((Em.h_2) this.paymentModelProvider, (Em.h_2) this.publishableKeyProvider, (Em.d_2) identifierFactory, 15);
        // paymentKeyController can only be built once all seven of its inputs, including the local
        // publishableComponent, exist.
        this.paymentKeyController = new Completer(this.resourceProvider, this.optionsCtor, this.compositeProvider, this.paymentConfigProvider, this.componentFactory, this.paymentModelProvider, publishableComponent);
        this.moduleComponent = Em.e_2.a(mode);
        this.argProvider = new Cj.e_2(this.providerFactory, this.errorResolver, this.dependencyFactory, 23);
        this.moduleFlow = Em.c_2.b(DefaultProviders.lazyDefault);
        kk.f_2 moduleContext = new kk.f_2(this.identifierHolder, 16);
        this.moduleState = new Fj.O_2(this.providerFactory, 13);
        this.moduleStack = new Vj.K_2(this.providerFactory, this.moduleComponent, this.modelProvider, this.argProvider, this.analyticsProvider, this.moduleFlow, moduleContext, this.errorResolver, this.moduleState, this.eventHolder);
        this.stackState = Em.e_2.a(progressState);
        this.stackFlow = new kk.f_2(this.eventHolder, 12);
        // Passing this before construction ends works because ComponentProvider.get reads only
        // owner.owner; kind 0 here yields a Vj.e_2, while listProvider further down uses kind 1 to
        // get a Vj.c_2.
        ComponentProvider sessionCtor = new ComponentProvider(this, 0);
        this.lifeManager = Em.c_2.b(new Fj.O_2(sessionCtor, 28));
        Em.h_2 renderer = Em.c_2.b(new kk.f_2(this.savedState, 14));
        this.lifeHolder = new Gk.G_2(this.stackFlow, this.lifeManager, this.savedState, renderer, 9);
        this.coroutineCtor = new Gh.b_2(assetUtils, 0);
        // pageProvider is given to imageProvider, eventDispatcher, stateMachine and
        // viewModelFactory before it is passed to Em.b_2.a at the end of the constructor.
        this.pageProvider = new Em.b_2();
        this.imageProvider = new Gh.a_2(this.coroutineCtor, this.pageProvider, 8);
        this.pageHolder = new tk.p_2(this.eventHolder, this.savedState, 3);
        // The three Pj.Q_2 locals share apiConfig and identifierHolder and differ only by 0, 1 and
        // 2; all three go into schemeBinder.
        Pj.Q_2 modifierState = new Pj.Q_2(apiConfig, this.identifierHolder, 0);
        Pj.Q_2 coroutineHolder = new Pj.Q_2(apiConfig, this.identifierHolder, 1);
        Pj.Q_2 saverState = new Pj.Q_2(apiConfig, this.identifierHolder, 2);
        this.schemeBinder = new Kh.u_2(modifierState, coroutineHolder, saverState, this.paymentModelProvider, this.publishableKeyProvider, 1);
        // From here down to stateFactory, each provider comes from a static a call on a Pj class;
        // those five, together with schemeBinder, are the six inputs of colorResolver.
        this.propMap = Pj.U_2.a(new Ac.u_2(18, this.publishableKeyProvider));
        Em.h_2 scopeProvider = Em.c_2.b(DefaultProviders.defaultScopes);
        this.stateStore = Pj.F_2.a(new Qn.p_2(this.compositeProvider, this.publishableKeyProvider, scopeProvider, 17));
        this.markerProvider = Pj.n.a(new f6.i_2(this.providerFactory, this.compositeProvider, this.publishableKeyProvider, this.moduleState, 8));
        this.nodeState = Pj.Y_2.a(new Ha.m(this.paymentModelProvider, this.compositeProvider, this.publishableKeyProvider, 19));
        Gh.c_2 checkoutConfig = new Gh.c_2(storage, this.dependencyFactory, this.errorResolver, 0);
        Cj.e_2 checkoutProvider = new Cj.e_2(checkoutConfig, this.customerConfigProvider, this.paymentConfigurationCtor, 1);
        Em.e_2 stateFactory = Pj.h_2.a(new Pj.g_2(this.providerFactory, this.compositeProvider, checkoutProvider, this.publishableKeyProvider));
        this.colorResolver = new Pj.z_2(this.schemeBinder, this.propMap, this.stateStore, this.markerProvider, this.nodeState, stateFactory, 0);
        this.defaultsProvider = app.payment3.G_2.a(new f6.c_2(dependencyDefault, 26, this.modules));
        Em.h_2 featureId = Em.c_2.b(DefaultProviders.defaultFlags);
        this.coreInstance = new Pj.S_2(apiConfig, this.colorResolver, this.defaultsProvider, featureId, this.paymentConfigProvider, 0);
        Em.h_2 injector = Em.c_2.b(new Zi.J_2(this.providerFactory, 0));
        ComponentProvider listProvider = new ComponentProvider(this, 1);
        this.sessionProvider = new Cj.e_2(injector, this.lifeManager, listProvider, 8);
        this.applicationResolver = new Zi.J_2(this.applicationHolder, 24);
        Cj.e_2 linkProvider = new Cj.e_2(this.modelProvider, this.analyticsProvider, this.moduleFlow, 22);
        kk.f_2 contextFactory = new kk.f_2(this.applicationHolder, 6);
        // emptyFactory is one instance shared by configurationProvider and moduleSetProvider.
        Fj.f0_2 emptyFactory = new Fj.f0_2(0);
        this.configurationProvider = new Cj.p0((Em.h_2) this.paymentModelProvider, this.applicationResolver, (Em.h_2) this.errorResolver, linkProvider, (Em.h_2) this.customerConfigProvider, (Em.h_2) this.modules, contextFactory, emptyFactory);
        this.moduleSetProvider = new Ij.c_2((Em.h_2) this.paymentModelProvider, (Em.h_2) this.customerConfigProvider, (Em.h_2) this.modules, (Em.d_2) emptyFactory, 1);
        int setSize = Em.i_2.c;
        // providers receives exactly four entries, matching its initial capacity, in the order
        // coreInstance, sessionProvider, configurationProvider, moduleSetProvider; the second list
        // handed to Em.i_2 is the shared immutable Collections.EMPTY_LIST, so adding to it would
        // throw.
        List providers = new ArrayList<>(4);
        List collectionProviders = Collections.EMPTY_LIST;
        providers.add(this.coreInstance);
        providers.add(this.sessionProvider);
        providers.add(this.configurationProvider);
        providers.add(this.moduleSetProvider);
        Em.i_2 setFactory = new Em.i_2(providers, collectionProviders);
        Cj.f_2 setProvider = new Cj.f_2(3, setFactory);
        Gk.L_2 resourceMapper = new Gk.L_2(this.providerFactory, this.errorResolver, 29);
        Fj.O_2 mapperFactory = new Fj.O_2(resourceMapper, 0);
        // elementsFactory takes the four-provider set through setProvider, and factoryProvider is
        // built from it and config; factoryProvider must exist before eventDispatcher, which takes
        // it.
        Fj.c0_2 elementsFactory = new Fj.c0_2(setProvider, this.savedState, this.paymentModelProvider, this.errorResolver, this.dependencyFactory, mapperFactory);
        this.factoryProvider = Em.c_2.b(new Vj.c0_2(elementsFactory, this.config, 3));
        // eventDispatcher, stateMachine, navigator, viewModelFactory and delegateFactory must be
        // built in this order, since each takes one or more of those above it.
        Dj.J_2 eventDispatcher = new Dj.J_2(this.coroutineCtor, this.eventHolder, this.pageHolder, this.factoryProvider, this.moduleStack, this.pageProvider, 13);
        Cj.p0 stateMachine = new Cj.p0(this.stackState, this.lifeHolder, this.moduleStack, this.imageProvider, eventDispatcher, this.pageProvider, this.storeProvider, this.coroutineCtor);
        Ij.c_2 navigator = new Ij.c_2((Em.h_2) this.stackState, (Em.h_2) this.stackFlow, (Em.h_2) stateMachine, (Em.d_2) eventDispatcher, 12);
        Xj.G_2 viewModelFactory = new Xj.G_2(this.eventHolder, this.paymentKeyController, this.moduleStack, this.storeProvider, navigator, this.stackFlow, this.pageProvider, this.coroutineCtor, this.errorResolver);
        Ij.c_2 delegateFactory = new Ij.c_2(this.storeProvider, (Em.h_2) viewModelFactory, (Em.h_2) eventDispatcher, (Em.d_2) stateMachine, 11);
        // The provider passed with pageProvider is built on delegateFactory, which reaches
        // pageProvider through eventDispatcher, stateMachine and viewModelFactory; that cycle is
        // why pageProvider is created with no arguments and used before this line.
        Em.b_2.a(this.pageProvider, Em.c_2.b(new Gh.c_2(this.config, delegateFactory, this.storeProvider, 17)));
        // The remaining providers take no input from pageProvider and sit outside that cycle.
        this.contextProvider = Em.c_2.b(new kk.f_2(this.providerFactory, 15));
        this.stateProvider = Em.c_2.b(new kk.f_2(this.savedState, 13));
        this.resolverProvider = Em.c_2.b(new Gk.L_2(this.dependencyFactory, this.errorResolver, 26));
        Em.h_2 pointerProvider = Em.c_2.b(new Cj.f_2(1, pointerUtils));
        this.launcherProvider = Em.c_2.b(new Wj.x_2(this.applicationHolder, this.dependencyCtor, this.customerConfigProvider, this.paymentConfigurationCtor, this.compositeProvider, this.resolverProvider, this.errorResolver, pointerProvider, this.paymentModelProvider, 1));
        this.interactorProvider = Em.c_2.b(new Dj.J_2(this.modelProvider, this.analyticsProvider, this.paymentModelProvider, this.errorResolver, this.dependencyFactory, this.moduleFlow, 8));
    }
}
