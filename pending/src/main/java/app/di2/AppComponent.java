/*
 * Builds the app's whole dependency graph in one constructor, from nine requirement objects, an
 * Application and two other supplied objects. Each field is a provider made from providers
 * assigned earlier, so the graph is wired strictly top to bottom and later objects share the same
 * earlier provider instances rather than building their own. One cycle is closed through a
 * DelegatingProvider: the page loader needs the checkout graph, and that graph itself needs the
 * page loader. The DelegatingProvider is created empty, handed out early and filled near the end.
 * Ten feature providers are also gathered into a SetProvider that feeds that checkout graph. All
 * fields are final, so the wiring cannot be replaced after construction.
 */
package app.di2;

import app.dispatch.ProviderBundle;
import app.dispatch.TripleProvider;
import app.dispatch.SingleProvider;

import app.payment.ScreenHost;
import app.payment.DependencyFactory;
import app.payment.CompositeFactory;

import payment.model.CloudSearchRequest;
import payment.model.MediaSessionHandler;
import payment.model.Base64Codec;

import app.root.RootFactory;

import app.content.ButtonTheme;

import app.screens.WizardModule;
import app.screens.StepFactory;
import app.screens.MenuFactory;
import app.screens.ViewBinderModule;
import app.screens.ValidatorModule;
import app.screens.ParserModule;
import app.screens.Binding;
import app.screens.FormatterModule;
import app.screens.ScreenModule;
import app.screens.ScreenDependencies;

import app.wiring.PageLoader;

import app.wiring2.DataLoaderFactory;

import app.messages.BizMessageType;

import app.capture.AppUtils;

import android.app.Application;

import androidx.lifecycle.k0_2;

import app.dispatch6.MultiHolder;
import app.dispatch6.CloudIdQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.assets.AssetUtils;

import app.checkout.CheckoutGraph;
import app.checkout.CheckoutViewModelState;

import app.tasks.TaskRunner;

import app.payments2.NotificationController;
import app.payments2.DependencyProvider;

import app.registry.AppRegistry;

import app.factory.ScopedProvider;
import app.factory.PreferencesModule;
import app.factory.SwitchingProvider;

import app.payments.PaymentConfigurationProvider;
import app.payments.ProviderFactory;
import app.payments.LazyProvider;

import app.activity.result.TaggedHolder;

import app.payment3.PaymentStateHolderFactory;

import app.payment4.HermesExecutorFactory;

import app.pointer.PointerUtils;

import app.auth.AuthModule;

import app.lifecycle.LifecycleModule;

import app.alarm.AlarmFactory;

import app.backup.BackupFactory;

import app.wrap.WrappedDependencies;

import app.viewmodel.ViewModelFactoryBuilder;

import app.layout.LayoutSession;

import app.inject.InstanceProvider;
import app.inject.CachingProvider;
import app.inject.ValueProvider;
import app.inject.DelegatingProvider;
import app.inject.SetProvider;

import parcel.creators.CreatorFactory;

import paymentsheet.flow.FlowProvider;

public final class AppComponent {
  /**
   * Exposes the component itself as a field; the ComponentProvider instances below are also given
   * this directly.
   */
  public final AppComponent self = this;

  public final InstanceProvider b2Provider;

  public final InstanceProvider applicationProvider;

  public final ValueProvider dispatcherProvider;

  public final ValueProvider ioDispatcherProvider;

  public final ScopedProvider networkModule;

  public final PreferencesModule preferencesModule;

  public final MediaSessionHandler repositoryFactory;

  public final TripleProvider databaseFactory;

  public final PaymentConfigurationProvider clientFactory;

  public final PaymentConfigurationProvider apiFactory;

  public final ValueProvider configProvider;

  public final TripleProvider sessionFactory;

  public final ValueProvider loggerProvider;

  public final ProviderFactory storageFactory;

  public final ProviderFactory cacheFactory;

  public final ScreenHost scopeFactory;

  /**
   * Created empty and passed to the page loader through a LazyProvider before its target exists;
   * its delegate is set only near the end of the constructor.
   */
  public final DelegatingProvider delegateFactory;

  public final PageLoader pageLoader;

  /**
   * This and pageLoaderSingleton are two separate CachingProvider.of wrappers around the same
   * pageLoader, so different consumers hold different wrapper objects over one loader.
   */
  public final ValueProvider pageLoaderProvider;

  public final MediaSessionHandler syncScheduler;

  public final MediaSessionHandler dataSourceFactory;

  public final TripleProvider authInterceptor;

  public final ValueProvider pageLoaderSingleton;

  public final ValueProvider mainScopeProvider;

  public final ScreenHost mainScope;

  public final SingleProvider stringsFactory;

  public final ProviderBundle serviceBundle;

  public final ValueProvider navigatorProvider;

  public final ScreenHost navigatorFactory;

  public final ValueProvider contextProvider;

  public final TripleProvider uiFactory;

  public final PaymentConfigurationProvider httpFactory;

  public final ValueProvider prefsProvider;

  public final SingleProvider eventFactory;

  public final SingleProvider loaderFactory;

  public final BizMessageType networkStateFactory;

  public final BizMessageType connectivityFactory;

  public final NotificationController notificationManager;

  public final AlarmFactory alarmFactory;

  public final TripleProvider syncFactory;

  public final ValueProvider encryptionProvider;

  public final TripleProvider mediaFactory;

  public final ScreenHost hostFactory;

  public final SwitchingProvider workerFactory;

  public final ProviderFactory jobFactory;

  public final SingleProvider taskFactory;

  public final ScreenHost timerFactory;

  public final ValueProvider exportProvider;

  public final ValueProvider rootProvider;

  public final TripleProvider userFactory;

  public final MediaSessionHandler accountFactory;

  public final InstanceProvider tokenProvider;

  public final ValueProvider sharedPrefsProvider;

  public final MediaSessionHandler pathFactory;

  public final ButtonTheme routerFactory;

  public final InstanceProvider viewBinder;

  public final InstanceProvider formatterProvider;

  public final InstanceProvider parserProvider;

  public final InstanceProvider validatorProvider;

  public final Binding screenRegistry;

  public final MenuFactory menuFactory;

  /**
   * A second ComponentProvider over this component, tagged 1, unlike the local one tagged 0 behind
   * mainScopeProvider; it feeds searchFactory and exporterProvider.
   */
  public final ComponentProvider lifecycleFactory;

  public final TripleProvider searchFactory;

  public final ProviderBundle bookmarkFactory;

  public final FlowProvider historyFactory;

  public final DependencyFactory modeFactory;

  public final SwitchingProvider settingsFactory;

  public final SwitchingProvider themeFactory;

  public final BackupFactory backupFactory;

  public final ValueProvider exporterProvider;

  public final ValueProvider importerProvider;

  public final TripleProvider shareFactory;

  public final SingleProvider printFactory;

  public final ValueProvider syncProvider;

  public final ValueProvider remoteProvider;

  /**
   * Statement order is the dependency order: each line reads only fields and locals assigned above
   * it. Fields are read by simple name, so Java's definite-assignment rules reject a move that
   * puts a read before its assignment. The exception is access through this, as in the
   * ComponentProvider calls, which the compiler does not check.
   */
  public AppComponent(AppRegistry appNameRequirements,
      AuthModule authRequirements, AppRegistry deviceRequirements,
      AssetUtils loggingRequirements,
      PointerUtils contextRequirements,
      HermesExecutorFactory paymentRequirements,
      AppUtils activityRequirements, LifecycleModule lifecycleRequirements,
      WizardModule wizardRequirements, Application appContext,
      k0_2 controllerInfo, CheckoutViewModelState serviceReference) {
    // The three plain inputs, serviceReference here, appContext next and controllerInfo later, are
    // wrapped with InstanceProvider.of so they can be passed wherever other providers go.
    this.b2Provider = InstanceProvider.of(serviceReference);
    this.applicationProvider = InstanceProvider.of(appContext);
    // Each Registration constant is wrapped once with CachingProvider.of, and the dispatcher,
    // config, logger and encryption wrappers are then shared by many consumers below.
    this.dispatcherProvider = CachingProvider.of(Registration.DISPATCHER);
    this.ioDispatcherProvider = CachingProvider.of(Registration.IO_DISPATCHER);
    // networkModule and preferencesModule are among the most widely shared nodes; a large share of
    // the later factories take one or both, so changing how they are built reaches most of the
    // graph.
    this.networkModule = new ScopedProvider(contextRequirements, ioDispatcherProvider, 0);
    this.preferencesModule = new PreferencesModule(loggingRequirements, 1);
    this.repositoryFactory = new MediaSessionHandler(networkModule, preferencesModule, 2);
    this.databaseFactory = new TripleProvider(applicationProvider, preferencesModule, networkModule, 23);
    this.clientFactory = new PaymentConfigurationProvider(appNameRequirements, applicationProvider, 0);
    // clientFactory, apiFactory and later httpFactory all take appNameRequirements and differ in
    // their trailing 0, 1 and 2; the last two are built on clientFactory, so both must follow it.
    this.apiFactory = new PaymentConfigurationProvider(appNameRequirements, clientFactory, 1);
    this.configProvider = CachingProvider.of(Registration.CONFIG);
    this.sessionFactory = new TripleProvider(applicationProvider, apiFactory, configProvider, 0);
    this.loggerProvider = CachingProvider.of(Registration.LOGGER);
    this.storageFactory = new ProviderFactory(lifecycleRequirements, b2Provider, 11);
    // cacheFactory wraps storageFactory, which in turn needs lifecycleRequirements and b2Provider,
    // so the two must stay in this order.
    this.cacheFactory = new ProviderFactory(storageFactory, 9);
    this.scopeFactory = new ScreenHost(applicationProvider, 13);
    this.delegateFactory = new DelegatingProvider();
    // The page loader gets a LazyProvider over the still-empty delegateFactory instead of the
    // checkout graph. That graph takes pageLoaderProvider and rootProvider, and both need this
    // pageLoader, so the graph cannot be built first.
    this.pageLoader = new PageLoader(applicationProvider, dispatcherProvider, repositoryFactory, databaseFactory, sessionFactory, loggerProvider, cacheFactory, preferencesModule, scopeFactory, new LazyProvider(delegateFactory, 1));
    this.pageLoaderProvider = CachingProvider.of(pageLoader);
    this.syncScheduler = new MediaSessionHandler(applicationProvider, preferencesModule, 29);
    this.dataSourceFactory = new MediaSessionHandler(repositoryFactory, sessionFactory, 28);
    this.authInterceptor = new TripleProvider(applicationProvider, networkModule, dataSourceFactory, 9);
    this.pageLoaderSingleton = CachingProvider.of(pageLoader);
    // Passes this while the constructor is still running, and every field assigned below is still
    // null at this point. Anything this ComponentProvider read from the component during
    // construction would find those fields unset. It is kept local and reached only through
    // mainScopeProvider.
    ComponentProvider componentProvider = new ComponentProvider(this, 0);
    this.mainScopeProvider = CachingProvider.of(new ScreenHost(componentProvider, 28));
    // mainScope wraps mainScopeProvider rather than the inner ScreenHost, so users of mainScope
    // and of mainScopeProvider go through the same CachingProvider.of wrapper.
    this.mainScope = new ScreenHost(mainScopeProvider, 3);
    this.stringsFactory = new SingleProvider(0, deviceRequirements);
    // serviceBundle groups eight shared providers into one object. It is then passed to many later
    // factories, among them navigatorProvider, both data loaders, taskFactory, exportProvider and
    // the screen modules.
    this.serviceBundle = new ProviderBundle(applicationProvider, apiFactory, stringsFactory, preferencesModule, configProvider, sessionFactory, repositoryFactory, networkModule);
    this.navigatorProvider = CachingProvider.of(new CreatorFactory(serviceBundle, clientFactory, networkModule, dataSourceFactory, preferencesModule, configProvider, 1));
    this.navigatorFactory = new ScreenHost(navigatorProvider, 4);
    this.contextProvider = CachingProvider.of(new BizMessageType(applicationProvider, 0));
    this.uiFactory = new TripleProvider(mainScope, navigatorFactory, contextProvider, 3);
    this.httpFactory = new PaymentConfigurationProvider(appNameRequirements, clientFactory, 2);
    this.prefsProvider = CachingProvider.of(new SingleProvider(1, contextRequirements));
    // Kept local; this DataLoaderFactory reaches the graph only through providerBundle and
    // loaderFactory.
    DataLoaderFactory dataLoaderFactory = new DataLoaderFactory(activityRequirements, applicationProvider, apiFactory, httpFactory, stringsFactory, serviceBundle, preferencesModule, networkModule, prefsProvider, dataSourceFactory);
    this.eventFactory = new SingleProvider(13, paymentRequirements);
    ProviderBundle providerBundle = new ProviderBundle(pageLoaderProvider, dataLoaderFactory, eventFactory, preferencesModule, navigatorFactory, mainScopeProvider, dispatcherProvider, networkModule);
    this.loaderFactory = new SingleProvider(activityRequirements, providerBundle);
    this.networkStateFactory = new BizMessageType(dataSourceFactory, 25);
    this.connectivityFactory = new BizMessageType(applicationProvider, 24);
    // The same controller instance is held both in notificationManager and in this local.
    // rootProvider later receives it through a ScreenHost over the local, so both paths refer to
    // one object.
    NotificationController notificationController = new NotificationController(new DependencyProvider(0), dataSourceFactory, networkModule, applicationProvider, clientFactory, preferencesModule, new TaskRunner(applicationProvider, clientFactory, 4));
    this.notificationManager = notificationController;
    this.alarmFactory = new AlarmFactory(15, lifecycleRequirements);
    this.syncFactory = new TripleProvider(notificationManager, alarmFactory, preferencesModule, 4);
    this.encryptionProvider = CachingProvider.of(Registration.ENCRYPTION);
    this.mediaFactory = new TripleProvider(encryptionProvider, dispatcherProvider, cacheFactory, 2);
    this.hostFactory = new ScreenHost(navigatorProvider, 2);
    this.workerFactory = new SwitchingProvider(authRequirements, networkModule, preferencesModule, 0);
    this.jobFactory = new ProviderFactory(applicationProvider, 6);
    this.taskFactory = new SingleProvider(2, new Base64Codec(applicationProvider, workerFactory, serviceBundle, clientFactory, preferencesModule, eventFactory, jobFactory, 0));
    this.timerFactory = new ScreenHost(dataSourceFactory, 1);
    this.exportProvider = CachingProvider.of(new CloudSearchRequest(serviceBundle, clientFactory, alarmFactory, preferencesModule, 0));
    // rootProvider collects twenty dependencies, so it must come after every one of them,
    // including exportProvider and the notification controller. It must also come before the
    // checkout graph and accountFactory, which take it.
    this.rootProvider = CachingProvider.of(new RootFactory(syncScheduler, authInterceptor, networkModule, pageLoaderSingleton, dataSourceFactory, preferencesModule, uiFactory, loaderFactory, networkStateFactory, scopeFactory, connectivityFactory, syncFactory, clientFactory, storageFactory, mediaFactory, hostFactory, taskFactory, timerFactory, exportProvider, new ScreenHost(notificationController, 5)));
    this.userFactory = new TripleProvider(workerFactory, apiFactory, httpFactory, 1);
    this.accountFactory = new MediaSessionHandler(navigatorProvider, userFactory, 0);
    this.tokenProvider = InstanceProvider.of(controllerInfo);
    this.sharedPrefsProvider = CachingProvider.of(new ProviderFactory(mainScopeProvider, 2));
    // The three StepFactory instances are built from identical inputs and differ only in their
    // trailing integers 0, 1 and 2; routerFactory takes them in that order.
    StepFactory stepFactory = new StepFactory(wizardRequirements, storageFactory, 0);
    StepFactory stepFactory2 = new StepFactory(wizardRequirements, storageFactory, 1);
    StepFactory stepFactory3 = new StepFactory(wizardRequirements, storageFactory, 2);
    this.pathFactory = new MediaSessionHandler(apiFactory, httpFactory, 1);
    this.routerFactory = new ButtonTheme(stepFactory, stepFactory2, stepFactory3, dataSourceFactory, pathFactory, 1);
    // viewBinder, formatterProvider, parserProvider and validatorProvider each come from a
    // module's provide method, with pathFactory as a shared input to all four. Together with
    // routerFactory and screenModule they make up screenRegistry.
    this.viewBinder = ViewBinderModule.provide(new ViewModelFactoryBuilder(18, pathFactory));
    ValueProvider formatterSource = CachingProvider.of(Registration.FORMATTER);
    this.formatterProvider = FormatterModule.provide(new TaggedHolder(serviceBundle, pathFactory, formatterSource, 17));
    this.parserProvider = ParserModule.provide(new CloudIdQuery(applicationProvider, serviceBundle, pathFactory, scopeFactory, 8));
    this.validatorProvider = ValidatorModule.provide(new LayoutSession(dataSourceFactory, serviceBundle, pathFactory, 19));
    InstanceProvider screenModule = ScreenModule.provide(new ScreenDependencies(applicationProvider, serviceBundle, userFactory, pathFactory));
    this.screenRegistry = new Binding(routerFactory, viewBinder, formatterProvider, parserProvider, validatorProvider, screenModule, 0);
    // paymentState and scopedProvider are local and reach the graph only through menuFactory.
    InstanceProvider paymentState = PaymentStateHolderFactory.create(new MultiHolder(ioDispatcherProvider, 26, configProvider));
    ScopedProvider scopedProvider = new ScopedProvider(lifecycleRequirements, b2Provider, 7);
    this.menuFactory = new MenuFactory(wizardRequirements, screenRegistry, paymentState, scopedProvider, clientFactory, 0);
    this.lifecycleFactory = new ComponentProvider(this, 1);
    this.searchFactory = new TripleProvider(contextProvider, mainScopeProvider, lifecycleFactory, 8);
    // sessionTriple combines repositoryFactory, sessionFactory and loggerProvider. One
    // dependencyFactory instance tagged 0 is shared by bookmarkFactory and historyFactory, while
    // modeFactory is a separate DependencyFactory tagged 1.
    TripleProvider sessionTriple = new TripleProvider(repositoryFactory, sessionFactory, loggerProvider, 22);
    DependencyFactory dependencyFactory = new DependencyFactory(0);
    this.bookmarkFactory = new ProviderBundle(dataSourceFactory, connectivityFactory, preferencesModule, sessionTriple, apiFactory, configProvider, jobFactory, dependencyFactory);
    this.historyFactory = new FlowProvider(dataSourceFactory, apiFactory, configProvider, dependencyFactory, 1);
    this.modeFactory = new DependencyFactory(1);
    // settingsFactory and themeFactory are built the same way, from storageFactory, a ScreenHost
    // over storageFactory, and dataSourceFactory. They differ in the ScreenHost tag (7 against 6)
    // and in their own trailing integer (2 against 1).
    ScreenHost screenHost = new ScreenHost(storageFactory, 7);
    this.settingsFactory = new SwitchingProvider(storageFactory, screenHost, dataSourceFactory, 2);
    ScreenHost screenHost2 = new ScreenHost(storageFactory, 6);
    this.themeFactory = new SwitchingProvider(storageFactory, screenHost2, dataSourceFactory, 1);
    // backupDependencies reuses ScreenDependencies with different inputs from screenModule's. It
    // is wrapped twice, in WrappedDependencies and then InstanceProvider.of, before BackupFactory
    // takes it.
    ScreenDependencies backupDependencies = new ScreenDependencies(applicationProvider, authInterceptor, sessionFactory, repositoryFactory);
    InstanceProvider wrappedProvider = InstanceProvider.of(new WrappedDependencies(backupDependencies));
    this.backupFactory = new BackupFactory(wrappedProvider, scopeFactory, 0);
    // The two local MediaSessionHandler instances, tagged 11 and 12, exist only to build
    // scopedProvider2, which feeds exporterProvider together with lifecycleFactory, itself holding
    // this component.
    MediaSessionHandler mediaSessionHandler = new MediaSessionHandler(storageFactory, stringsFactory, 11);
    MediaSessionHandler mediaSessionHandler2 = new MediaSessionHandler(serviceBundle, dataSourceFactory, 12);
    ScopedProvider scopedProvider2 = new ScopedProvider(mediaSessionHandler, mediaSessionHandler2, 3);
    this.exporterProvider = CachingProvider.of(new CloudSearchRequest(lifecycleFactory, storageFactory, scopedProvider2, contextProvider, 2));
    // importerProvider is built on tokenProvider, the wrapped controllerInfo input.
    this.importerProvider = CachingProvider.of(new ProviderFactory(tokenProvider, 10));
    this.shareFactory = new TripleProvider(exporterProvider, contextProvider, importerProvider, 7);
    ScreenHost screenHost3 = new ScreenHost(storageFactory, 14);
    this.printFactory = new SingleProvider(6, screenHost3);
    int count = SetProvider.count;
    // The capacity of 10 matches the ten feature providers added below. The list order is the
    // order they are handed to SetProvider, together with the immutable empty list from
    // Collections.EMPTY_LIST.
    List list = new ArrayList(10);
    List emptyList = Collections.EMPTY_LIST;
    list.add(menuFactory);
    list.add(searchFactory);
    list.add(bookmarkFactory);
    list.add(historyFactory);
    list.add(modeFactory);
    list.add(settingsFactory);
    list.add(themeFactory);
    list.add(backupFactory);
    list.add(shareFactory);
    list.add(printFactory);
    SetProvider setProvider = new SetProvider(list, emptyList);
    // setFactory wraps the set provider and is used only by the CompositeFactory inside the
    // checkout graph passed to setDelegate next.
    SingleProvider setFactory = new SingleProvider(3, setProvider);
    // Completes the delegate handed to the page loader above.
    DelegatingProvider.setDelegate(delegateFactory, CachingProvider.of(new CheckoutGraph(b2Provider, pageLoaderProvider, rootProvider, accountFactory, networkModule, preferencesModule, tokenProvider, sharedPrefsProvider, new CompositeFactory(setFactory, tokenProvider, dataSourceFactory, preferencesModule, networkModule, new ScreenHost(syncScheduler, 0)), new CloudSearchRequest(applicationProvider, configProvider, stringsFactory, repositoryFactory, 5), dataSourceFactory, encryptionProvider, new CreatorFactory(applicationProvider, configProvider, storageFactory, pageLoaderProvider, tokenProvider, dispatcherProvider, 12), dispatcherProvider, alarmFactory, new MediaSessionHandler(userFactory, rootProvider, 3), exportProvider)));
    // syncProvider and remoteProvider depend only on fields built earlier, and the checkout graph
    // does not take either, so placing them after setDelegate is not forced by any dependency
    // here. syncSource is another MediaSessionHandler over networkModule and preferencesModule,
    // tagged 26, separate from repositoryFactory, which is tagged 2.
    ValueProvider syncSource = CachingProvider.of(new MediaSessionHandler(networkModule, preferencesModule, 26));
    this.syncProvider = CachingProvider.of(new DataLoaderFactory(applicationProvider, stringsFactory, apiFactory, httpFactory, serviceBundle, syncSource, preferencesModule, prefsProvider, dataSourceFactory, 1));
    this.remoteProvider = CachingProvider.of(new CreatorFactory(repositoryFactory, sessionFactory, dataSourceFactory, preferencesModule, networkModule, loggerProvider, 8));
  }
}
