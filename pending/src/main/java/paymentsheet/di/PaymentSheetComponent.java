/*
 * Wires a dependency graph. The constructor wraps each incoming argument in an InstanceFactory,
 * builds bindings on top of those and of the constants in Providers, and stores the results in
 * final fields. Each binding is created after the ones passed into it, because a field read
 * through this before its assignment would still be null. Many shared bindings are wrapped in
 * DoubleCheck.provider, so their value is built on the first get() and reused afterwards. Three
 * accessors expose the finished graph: the activity component, the account state from the
 * repository binding, and the Link view model.
 */
package paymentsheet.di;

import app.flow.DispatcherProvider;
import app.flow.FlowBinding;
import app.flow.FlowProvider;
import app.flow.FlowSwitch;

import app.inject.DoubleCheck;
import app.inject.Factory;
import app.inject.InstanceFactory;
import app.inject.Provider;
import app.inject.SetFactory;

import app.config.ComponentProvider;
import app.config.ConfigProvider;
import app.payment.DependencyFactory;

import app.repository.ModelHolder;
import app.repository.Repository;
import app.repository.RepositoryBinding;

import app.session.LayoutSession;

import app.content.ContentFactory;

import app.view.BindingProvider;
import app.view.CollectionProvider;
import app.view.NullableProvider;
import app.view.OptionalProvider;
import app.view.ResultProvider;
import app.view.ScreenProvider;
import app.view.ViewBinding;
import app.view.ViewFactory;
import app.view.ViewFactoryDelegate;
import app.view.ViewModule;

import app.activity.result.TaggedHolder;

import app.module.ComponentModule;

import app.bundle.DependencyBundle;

import app.link.CustomColors;
import app.link.LinkAccountInfo;
import app.link.LinkActivityComponent;
import app.link.LinkArgs;
import app.link.LinkFormState;
import app.link.LinkLauncher;
import app.link.LinkPresets;
import app.link.LinkViewModel;
import app.link.LinkViewModelBuilder;

import app.account.LinkAccountState;
import app.account.StateProvider;

import android.app.Application;

import androidx.lifecycle.k0_2;

import app.wrapper.Wrapper;

import app.bridge.HolderBinding;
import app.dispatch6.MultiRoleHolder;

import app.actions.ActionBinding;
import app.component.ComponentContext;
import app.confirm.ConfirmBinding;
import app.context.ContextBinding;
import app.defaults.UiDefaults;
import app.factory.FactoryBinding;
import app.nav.NavBinding;
import app.pane.ui.PaneFactory;
import app.state.StateBinding;
import app.storage.StorageBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.address.ViewSlotHolder;

import payment.sheet.Event;

/**
 * Every field except self is final and assigned once in the constructor, so the graph cannot be
 * rebuilt on an existing instance.
 */
public final class PaymentSheetComponent {
    /**
     * Set by the field initializer, which runs before the constructor body, so it is available
     * from the start.
     */
    public final PaymentSheetComponent self = this;
    public final LinkAccountInfo linkAccountInfo;
    public final Application application;
    public final LinkFormState linkFormState;
    public final DispatcherProvider dispatcherProvider;
    public final k0_2 stateHandle;
    public final LinkArgs linkArgs;
    public final Event event;
    /**
     * The InstanceFactory fields wrap constructor arguments, or this component, so they can be
     * handed to bindings that take providers.
     */
    public final InstanceFactory stateHandleInstance;
    public final Provider navBindingProvider;
    public final InstanceFactory linkAccountInfoInstance;
    public final InstanceFactory contextApplicationInstance;
    public final InstanceFactory dispatcherProviderInstance;
    public final InstanceFactory linkFormStateInstance;
    public final InstanceFactory secondFormStateInstance;
    public final InstanceFactory applicationInstance;
    /**
     * schedulerProvider yields SharedDispatcher.INSTANCE and productNamesProvider a set holding
     * "PaymentSheet", both through the FactoryProvider constants in Providers.
     */
    public final Provider schedulerProvider;
    public final Provider productNamesProvider;
    public final FlowBinding flowBinding;
    public final Provider disabledProvider;
    public final Provider stateProvider;
    public final ModelHolder modelHolder;
    public final FlowProvider flowProvider;
    public final Provider modelHolderProvider;
    public final Provider localeProvider;
    public final Provider modelFlowProvider;
    public final Provider dependencyBundleProvider;
    public final Provider flowModeProvider;
    public final Provider stateBindingProvider;
    public final InstanceFactory linkArgsInstance;
    public final Provider accountStateProvider;
    public final StateProvider applicationStateProvider;
    public final StorageBinding storageBinding;
    public final Repository repository;
    public final Provider repositoryProvider;
    public final InstanceFactory eventInstance;
    public final Provider wrapperProvider;
    public final Provider repositoryBindingProvider;
    public final InstanceFactory componentInstance;
    public final StateProvider repositoryStateProvider;
    public final InstanceFactory nameInstance;
    public final ModelHolder formStateModelHolder;
    public final ContentFactory contentFactory;
    public final InstanceFactory collectionFactory;
    public final InstanceFactory optionalFactory;
    public final ConfigProvider configProvider;
    public final InstanceFactory bindingFactory;
    public final InstanceFactory nullableFactory;
    public final ResultProvider resultProvider;
    public final InstanceFactory holderFactory;
    public final InstanceFactory emptyInstance;
    public final ScreenProvider screenProvider;
    public final FlowProvider secondFlowProvider;
    public final ConfirmBinding confirmBinding;
    public final ConfigProvider repositoryConfigProvider;
    public final ComponentProvider componentProvider;
    public final Provider componentModuleProvider;
    public final Provider accountStateBindingProvider;
    public final InstanceFactory linkLauncherInstance;
    public final Provider uiDefaultsProvider;
    public final Provider autocompleteLauncherProvider;
    public final InstanceFactory paneFactory;
    public final Provider linkViewModelProvider;
    public final Provider activityComponentProvider;
    public final Provider secondaryPresetProvider;

    /**
     * Takes two Application arguments (application and contextApplication) and two LinkFormState
     * arguments. Each is wrapped separately and routed to different bindings, so swapping two of
     * the same type changes which bindings see which value without any compile error.
     */
    public PaymentSheetComponent(ViewModule viewModule, ComponentContext componentContext, LinkAccountInfo linkAccountInfo, Event event, LinkFormState linkFormState, LinkFormState secondFormState, String name, Application application, k0_2 stateHandle,
            Application contextApplication, LinkLauncher linkLauncher, LinkArgs linkArgs, CustomColors customColors, DispatcherProvider dispatcherProvider) {
        this.linkAccountInfo = linkAccountInfo;
        this.application = application;
        this.linkFormState = linkFormState;
        this.dispatcherProvider = dispatcherProvider;
        this.stateHandle = stateHandle;
        this.linkArgs = linkArgs;
        this.event = event;
        // stateHandleInstance is needed by navBindingProvider below and later by componentProvider
        // and the view model builder.
        stateHandleInstance = InstanceFactory.create(stateHandle);
        // Local because NavBinding is the only binding that takes the custom colours.
        InstanceFactory customColorsInstance = InstanceFactory.create(customColors);
        // Cached, so the repository and the view model builder receive the same navigation binding
        // value.
        navBindingProvider = DoubleCheck.provider(new NavBinding((Provider) stateHandleInstance, customColorsInstance, 3));
        linkAccountInfoInstance = InstanceFactory.create(linkAccountInfo);
        this.contextApplicationInstance = InstanceFactory.create(contextApplication);
        dispatcherProviderInstance = InstanceFactory.create(dispatcherProvider);
        this.linkFormStateInstance = InstanceFactory.create(linkFormState);
        secondFormStateInstance = InstanceFactory.create(secondFormState);
        this.applicationInstance = InstanceFactory.create(application);
        // DISPATCHER returns SharedDispatcher.INSTANCE on every call, so the cached value is that
        // singleton.
        this.schedulerProvider = DoubleCheck.provider(Providers.DISPATCHER);
        // Cached, so every binding that takes productNamesProvider sees the same set object.
        this.productNamesProvider = DoubleCheck.provider(Providers.PRODUCT_NAMES);
        // flowBinding is not cached. It goes directly to flowProvider, modelFlowProvider,
        // stateBindingProvider, flowModeBinding and componentModuleProvider, so it must be
        // assigned before all of them.
        this.flowBinding = new FlowBinding(this.applicationInstance, this.linkFormStateInstance, this.productNamesProvider, 0);
        // DISABLED has kind 8, which FactoryProvider handles in its default branch, so this yields
        // Boolean.FALSE. stateProvider and holderFactory read it.
        disabledProvider = DoubleCheck.provider(Providers.DISABLED);
        stateProvider = DoubleCheck.provider(new StateProvider(disabledProvider, 20));
        // Local alias of schedulerProvider, used by the two ModelHolders and flowProvider just
        // below.
        Provider scheduler = this.schedulerProvider;
        // modelHolder is uncached and shared by flowProvider, modelFlowProvider,
        // stateBindingProvider, repositoryBindingProvider, flowModeBinding and
        // componentModuleProvider.
        modelHolder = new ModelHolder(stateProvider, scheduler, 2);
        flowProvider = new FlowProvider(this.applicationInstance, this.linkFormStateInstance, dispatcherProviderInstance, scheduler, this.productNamesProvider, this.flowBinding, modelHolder, stateProvider);
        // A second ModelHolder over the same state and scheduler with a different trailing
        // integer. Unlike modelHolder it is cached, and only dependencyBundleProvider takes it.
        modelHolderProvider = DoubleCheck.provider(new ModelHolder(stateProvider, scheduler, 27));
        // LOCALE gives the first entry of LocaleList.getDefault(), or null when that list is
        // empty. Consumers of localeProvider must accept null, and once cached the value is not
        // re-read.
        localeProvider = DoubleCheck.provider(Providers.LOCALE);
        // Shared by the dependency bundle, both state bindings, the account component provider,
        // the repository, the content factory, the layout session, the second flow provider, the
        // confirm binding and componentProvider.
        modelFlowProvider = DoubleCheck.provider(new ModelHolder(modelHolder, this.flowBinding, 28));
        // The bundle takes contextApplicationInstance, not applicationInstance, together with both
        // form states.
        dependencyBundleProvider = DoubleCheck.provider(new DependencyBundle(this.contextApplicationInstance, dispatcherProviderInstance, this.linkFormStateInstance, secondFormStateInstance, flowProvider, modelHolderProvider, this.schedulerProvider, localeProvider, modelFlowProvider, 1));
        // FLOW_MODE yields FlowMode.DEFAULT; stateBindingProvider, flowModeBinding and
        // componentModuleProvider read it.
        flowModeProvider = DoubleCheck.provider(Providers.FLOW_MODE);
        stateBindingProvider = DoubleCheck.provider(new StateBinding(modelHolder, this.flowBinding, modelFlowProvider, this.schedulerProvider, stateProvider, flowModeProvider, 8));
        linkArgsInstance = InstanceFactory.create(linkArgs);
        // Built from the account info and shared by accountComponentProvider and
        // accountStateBindingProvider.
        accountStateProvider = DoubleCheck.provider(new StateProvider(linkAccountInfoInstance, 19));
        InstanceFactory contextApp = this.contextApplicationInstance;
        // applicationStateProvider and storageBinding both come from contextApplication, not
        // application, and are uncached. Both also feed secondFlowProvider, and
        // applicationStateProvider feeds accountStateBindingProvider.
        applicationStateProvider = new StateProvider(contextApp, 24);
        storageBinding = new StorageBinding(contextApp, 6);
        // Cached local binding whose only consumer is the repository.
        Provider accountComponentProvider = DoubleCheck.provider(new ComponentProvider(accountStateProvider, dependencyBundleProvider, applicationStateProvider, modelFlowProvider, linkAccountInfoInstance, storageBinding));
        // The repository is kept raw and cached. repositoryProvider serves accountState(), the
        // view model builder, repositoryConfigProvider and accountStateBindingProvider.
        // repositoryStateProvider further down is built on the raw instance instead.
        repository = new Repository(navBindingProvider, linkAccountInfoInstance, dependencyBundleProvider, stateBindingProvider, modelFlowProvider, linkArgsInstance, accountComponentProvider, 1);
        repositoryProvider = DoubleCheck.provider(repository);
        eventInstance = InstanceFactory.create(event);
        // The wrapper is passed through FlowSwitch and cached; only linkViewModelProvider reads
        // wrapperProvider.
        Wrapper wrapper = new Wrapper(linkAccountInfoInstance, eventInstance, stateProvider);
        wrapperProvider = DoubleCheck.provider(new FlowSwitch(12, wrapper));
        repositoryBindingProvider = DoubleCheck.provider(new RepositoryBinding(this.applicationInstance, this.productNamesProvider, dispatcherProviderInstance, modelHolder, 5));
        // Hands this component to the view model builder. Fields assigned after this line are
        // still null while the constructor runs.
        componentInstance = InstanceFactory.create(this);
        repositoryStateProvider = new StateProvider(repository, 23);
        nameInstance = InstanceFactory.create(name);
        // The three ViewBindings share viewModule and the name and differ only by their trailing
        // integer. contentFactory takes them in the order 0, 1, 2.
        ViewBinding firstViewBinding = new ViewBinding(viewModule, nameInstance, 0);
        ViewBinding secondViewBinding = new ViewBinding(viewModule, nameInstance, 1);
        ViewBinding thirdViewBinding = new ViewBinding(viewModule, nameInstance, 2);
        // Combines both form states. The action, optional, multi-role, layout-session,
        // view-factory and content bindings all reuse this one object.
        formStateModelHolder = new ModelHolder(this.linkFormStateInstance, secondFormStateInstance, 1);
        ModelHolder formModelHolder;
        // formModelHolder is assigned inline and refers to the same object as
        // formStateModelHolder.
        contentFactory = new ContentFactory(firstViewBinding, secondViewBinding, thirdViewBinding, modelFlowProvider, formModelHolder = formStateModelHolder, 1);
        // With contentFactory first, collectionFactory, optionalFactory, bindingFactory,
        // nullableFactory and viewFactory become resultProvider's second to sixth arguments.
        collectionFactory = CollectionProvider.create(new ActionBinding(18, formModelHolder));
        // ENABLED yields Boolean.TRUE; optionalFactory is its only consumer.
        Provider enabledProvider = DoubleCheck.provider(Providers.ENABLED);
        optionalFactory = OptionalProvider.create(new TaggedHolder(flowProvider, formStateModelHolder, enabledProvider, 17));
        InstanceFactory applicationSource = this.applicationInstance;
        // configProvider is shared by bindingFactory and componentModuleProvider.
        configProvider = new ConfigProvider(applicationSource, 13);
        bindingFactory = BindingProvider.create(new MultiRoleHolder(applicationSource, flowProvider, formStateModelHolder, configProvider, 8));
        nullableFactory = NullableProvider.create(new LayoutSession(modelFlowProvider, flowProvider, formStateModelHolder, 19));
        // contextBinding and contextFlowBinding exist only to feed viewFactory. This is the one
        // place componentContext enters the graph.
        ContextBinding contextBinding = new ContextBinding(componentContext, stateProvider, this.schedulerProvider, 0);
        FlowBinding contextFlowBinding = new FlowBinding(contextBinding, this.linkFormStateInstance, secondFormStateInstance, 1);
        InstanceFactory viewFactory = ViewFactory.create(new ViewFactoryDelegate(this.applicationInstance, flowProvider, contextFlowBinding, formStateModelHolder));
        resultProvider = new ResultProvider(contentFactory, collectionFactory, optionalFactory, bindingFactory, nullableFactory, viewFactory, 0);
        // Combines the FALSE-valued disabledProvider with the product names and becomes
        // screenProvider's third argument.
        holderFactory = FactoryBinding.create(new HolderBinding(disabledProvider, 26, this.productNamesProvider));
        // InstanceFactory.EMPTY fills screenProvider's fourth argument.
        emptyInstance = InstanceFactory.EMPTY;
        Provider applicationStateSource = DoubleCheck.provider(new StateProvider(this.applicationInstance, 21));
        screenProvider = new ScreenProvider(viewModule, resultProvider, holderFactory, emptyInstance, applicationStateSource, 0);
        FlowBinding flowModeBinding = new FlowBinding(modelHolder, this.flowBinding, flowModeProvider, 22);
        // One DependencyFactory is passed to both secondFlowProvider and confirmBinding, so they
        // share that instance.
        DependencyFactory dependencyFactory = new DependencyFactory(0);
        Provider modelFlow;
        InstanceFactory formStateSource;
        Provider productNames;
        // modelFlow, formStateSource and productNames are assigned inline so the next line passes
        // the very same providers to confirmBinding.
        secondFlowProvider = new FlowProvider(modelFlow = modelFlowProvider, applicationStateProvider, this.schedulerProvider, flowModeBinding, formStateSource = this.linkFormStateInstance, productNames = this.productNamesProvider, storageBinding, dependencyFactory);
        confirmBinding = new ConfirmBinding(modelFlow, (Provider) formStateSource, productNames, (Factory) dependencyFactory, 1);
        repositoryConfigProvider = new ConfigProvider(repositoryProvider, 15);
        int setMarker = SetFactory.MARKER;
        // The five bindings go into a list sized for exactly five, in the order added below. The
        // list becomes a SetFactory with no collection providers.
        List providers = new ArrayList<>(5);
        List collectionProviders = Collections.EMPTY_LIST;
        providers.add(repositoryStateProvider);
        providers.add(screenProvider);
        providers.add(secondFlowProvider);
        providers.add(confirmBinding);
        providers.add(repositoryConfigProvider);
        SetFactory setFactory = new SetFactory(providers, collectionProviders);
        // The set is wrapped by FlowSwitch and becomes componentProvider's first argument.
        FlowSwitch setSwitch = new FlowSwitch(3, setFactory);
        Provider schedulerSource = this.schedulerProvider;
        // applicationModelHolder and applicationConfigProvider are local and feed only
        // componentProvider.
        ModelHolder applicationModelHolder = new ModelHolder(this.applicationInstance, schedulerSource, 29);
        ConfigProvider applicationConfigProvider = new ConfigProvider(applicationModelHolder, 0);
        // Not cached; linkViewModelProvider is its only reader.
        componentProvider = new ComponentProvider(setSwitch, stateHandleInstance, modelFlowProvider, schedulerSource, stateProvider, applicationConfigProvider);
        // EVENT_MODE yields EventReporter$Mode.Custom; componentModuleProvider is its only
        // consumer.
        Provider eventModeProvider = DoubleCheck.provider(Providers.EVENT_MODE);
        InstanceFactory moduleApplication = this.applicationInstance;
        Provider moduleScheduler = this.schedulerProvider;
        FlowBinding moduleFlowBinding = new FlowBinding(moduleApplication, moduleScheduler, stateProvider, 23);
        StateProvider nameStateProvider = new StateProvider(nameInstance, 22);
        componentModuleProvider = DoubleCheck.provider(new ComponentModule(moduleApplication, eventModeProvider, modelHolder, moduleFlowBinding, this.flowBinding, flowModeProvider, nameStateProvider, moduleScheduler, configProvider, eventInstance));
        // Combines account state, contextApplication state, the cached repository, account info,
        // model flow and scheduler; only the view model builder takes it.
        accountStateBindingProvider = DoubleCheck.provider(new StateBinding(accountStateProvider, applicationStateProvider, repositoryProvider, linkAccountInfoInstance, modelFlowProvider, this.schedulerProvider, 9));
        linkLauncherInstance = InstanceFactory.create(linkLauncher);
        uiDefaultsProvider = DoubleCheck.provider(UiDefaults.INSTANCE);
        // AUTOCOMPLETE_LAUNCHER builds a new launcher on every get(). DoubleCheck keeps the first
        // one, so the view model builder sees a single launcher.
        autocompleteLauncherProvider = DoubleCheck.provider(Providers.AUTOCOMPLETE_LAUNCHER);
        ViewSlotHolder viewSlotHolder = new ViewSlotHolder(linkAccountInfoInstance, linkArgsInstance);
        // The PaneFactory over account info and args is built once here and served as a fixed
        // instance.
        paneFactory = InstanceFactory.create(new PaneFactory(viewSlotHolder));
        // Receives fifteen bindings, every one created above. Because it is cached,
        // linkViewModel() returns the same object on each call.
        linkViewModelProvider = DoubleCheck.provider(new LinkViewModelBuilder(componentInstance, componentProvider, wrapperProvider, repositoryProvider, navBindingProvider, componentModuleProvider, linkAccountInfoInstance, eventInstance, accountStateBindingProvider, stateHandleInstance, linkLauncherInstance, uiDefaultsProvider, linkArgsInstance, autocompleteLauncherProvider, paneFactory));
        activityComponentProvider = DoubleCheck.provider(LinkPresets.PRIMARY);
        secondaryPresetProvider = DoubleCheck.provider(LinkPresets.SECONDARY);
    }

    /**
     * Returns the cached LinkPresets.PRIMARY value. A value of another type throws
     * ClassCastException here.
     */
    public final LinkActivityComponent activityComponent() {
        return (LinkActivityComponent) activityComponentProvider.get();
    }

    /**
     * Returns the cached repository value cast to LinkAccountState. It is the same object the view
     * model builder received through repositoryProvider.
     */
    public final LinkAccountState accountState() {
        return (LinkAccountState) repositoryProvider.get();
    }

    /**
     * Builds the view model on the first call and returns that same object afterwards.
     */
    public final LinkViewModel linkViewModel() {
        return (LinkViewModel) linkViewModelProvider.get();
    }
}
