/*
 * Builds a CustomerSheetViewModel by wiring its dependency graph by hand, and first fills the four
 * PendingFlows slots (saved selection, initialization, intents, payment methods) with data sources
 * chosen by the concrete type of the parent adapter. A NestedInitializationPlayer parent gets one
 * provided ComponentFactory object, which is published into every slot. A
 * StandaloneInitializationPlayer parent gets a separate Default data source per slot, each built
 * from SessionManager and Reporter values taken from two cached providers. After that, a destroy
 * observer is attached to the view lifecycle, and a launcher chain is assembled from resources, a
 * store and an API repository for the view model's constructor. Two small helpers check a code
 * against a fixed set and map camera error codes to CameraErrorState types.
 */
package app.ui.support

import adapters.ExportedPlayerAdapter
import android.app.Application
import androidx.fragment.app.H_2
import api.ApiRepository
import camera.CameraErrorState
import checks.SchedulerChecks
import core.CoreModule
import customer.CustomerSheetViewModel
import customer.IntegrationState
import customer.NestedInitializationPlayer
import customer.StandaloneInitializationPlayer
import datasource.DefaultInitializationDataSource
import datasource.DefaultIntentDataSource
import datasource.DefaultPaymentMethodDataSource
import datasource.DefaultSavedSelectionDataSource
import datasource.InitializationDataSource
import datasource.IntentDataSource
import datasource.PaymentMethodDataSource
import datasource.SavedSelectionDataSource
import datasource.SessionManager
import dispatch.IoScheduler
import elements.ApiOptions
import elements.ElementFactory
import elements.ElementsSessionFactory
import elements.RequestFactory
import errors.CameraErrorNames
import factories.ContextFactory
import factories.LoggerFactory
import factories.WorkContextFactory
import features.FeatureModule
import app.lifecycle.flows.ActivityDestroyObserver
import app.lifecycle.flows.PendingFlows
import http.RequestExecutor
import inject.CachedProviders
import inject.InstanceProvider
import keys.KeySupplier
import launch.LauncherFactory
import logging.LoggingModule
import modules.ContextModule
import payments.StateFactory
import prefs.PaymentLauncherFactory
import prefs.PrefsRepository
import prefs.StoreFactory
import providers.Reporter
import providers.SwitchingProvider
import providers.ViewModelFactory
import reporting.ReporterFactory
import repository.PreferencesFactory
import repository.RepositoryFactory
import resources.ResourceRepository
import retry.RetryPolicies
import setup.InitializationMode
import statics.SharedProviders
import suppliers.ContextSupplier
import suppliers.DefaultSupplier
import wiring.ComponentFactory
import work.WorkContextModule

object CustomerSheetFactory {

    /**
     * Fills the PendingFlows slots for the parent's type, then constructs and returns the view
     * model, so the slots are handled before the constructor runs. The parent's state must be an
     * IntegrationState, or the cast near the end throws ClassCastException.
     */
    @JvmStatic
    fun createCustomerSheetViewModel(
        context: Application,
        activity: H_2,
        viewLifecycleOwner: H_2,
        savedStateRegistryOwner: H_2,
        callback: () -> Unit,
        parent: ExportedPlayerAdapter,
        initializationMode: InitializationMode,
    ): CustomerSheetViewModel {
        // The slots and shared providers are read once up front, so both branches of the when
        // below write to, and build from, the same references.
        val savedSelectionSlot = PendingFlows.savedSelection
        val initializationSlot = PendingFlows.initialization
        val intentSlot = PendingFlows.intents
        val paymentMethodSlot = PendingFlows.paymentMethods
        val sharedProvider = SharedProviders.sharedProvider
        val defaultProvider = SharedProviders.defaultProvider
        val retryPolicy = RetryPolicies.standard
        // The when is a statement, so a parent that is neither subtype runs neither branch, leaves
        // all four slots untouched and still gets a view model.
        when (parent) {
            is NestedInitializationPlayer -> {
                val config = parent.config
                val contextModule = ContextModule(3)
                val coreModule = CoreModule()
                val elementsModule = CoreModule()
                val workContextModule = WorkContextModule(3)
                val loggingModule = LoggingModule(3)
                val featureModule = FeatureModule(21)
                // The Application is wrapped as an instance provider and fed into the repository,
                // request, session, view-model and preferences factories below.
                val applicationInstance = InstanceProvider.of(context)
                val loggerFactory = LoggerFactory(loggingModule, defaultProvider, 0)
                val workContextFactory = WorkContextFactory(workContextModule, 1)
                val contextFactory = ContextFactory(contextModule, loggerFactory, workContextFactory, 0)
                val repositoryFactory = RepositoryFactory(coreModule, applicationInstance, 0)
                // configurationFactory is a second RepositoryFactory layered on repositoryFactory,
                // and it, not repositoryFactory, feeds the request and session factories.
                val configurationFactory = RepositoryFactory(coreModule, repositoryFactory, 1)
                val elementFactory = ElementFactory(0, elementsModule)
                val requestFactory = RequestFactory(applicationInstance, configurationFactory, sharedProvider, 0)
                val loggerSwitch = SwitchingProvider(loggerFactory, workContextFactory, 2)
                // The session factory takes both loggerFactory and loggerSwitch, and loggerSwitch
                // itself wraps loggerFactory with workContextFactory.
                val sessionFactory = ElementsSessionFactory(
                    applicationInstance, configurationFactory, elementFactory, workContextFactory,
                    sharedProvider, requestFactory, loggerSwitch, loggerFactory
                )
                val featureFactory = ElementFactory(13, featureModule)
                val preferencesFactory = PreferencesFactory(applicationInstance, 6)
                val viewModelFactory = ViewModelFactory(
                    applicationInstance, contextFactory, sessionFactory, repositoryFactory,
                    workContextFactory, featureFactory, preferencesFactory, 0
                )
                val configInstance = InstanceProvider.of(config)
                val requestSwitch = SwitchingProvider(loggerSwitch, requestFactory, 28)
                // One provided object serves as all four data sources.
                val provider = CachedProviders.cache(
                    ComponentFactory(viewModelFactory, configInstance, requestSwitch, workContextFactory, 4)
                )
                // Each slot casts a separate get() result to its own interface, so the provided
                // object must implement all four or the matching cast throws ClassCastException;
                // payment methods is published first and saved selection last.
                paymentMethodSlot.publish(provider.get() as PaymentMethodDataSource)
                intentSlot.publish(provider.get() as IntentDataSource)
                initializationSlot.publish(provider.get() as InitializationDataSource)
                savedSelectionSlot.publish(provider.get() as SavedSelectionDataSource)
            }
            is StandaloneInitializationPlayer -> {
                // The wiring up to viewModelFactory repeats the nested branch; from there on it
                // differs by using StateFactory, an extra applicationSwitch and a cached
                // ReporterFactory provider.
                val config = parent.config
                val contextModule = ContextModule(3)
                val coreModule = CoreModule()
                val elementsModule = CoreModule()
                val workContextModule = WorkContextModule(3)
                val loggingModule = LoggingModule(3)
                val featureModule = FeatureModule(21)
                val applicationInstance = InstanceProvider.of(context)
                val loggerFactory = LoggerFactory(loggingModule, defaultProvider, 0)
                val workContextFactory = WorkContextFactory(workContextModule, 1)
                val contextFactory = ContextFactory(contextModule, loggerFactory, workContextFactory, 0)
                val repositoryFactory = RepositoryFactory(coreModule, applicationInstance, 0)
                val configurationFactory = RepositoryFactory(coreModule, repositoryFactory, 1)
                val elementFactory = ElementFactory(0, elementsModule)
                val requestFactory = RequestFactory(applicationInstance, configurationFactory, sharedProvider, 0)
                val loggerSwitch = SwitchingProvider(loggerFactory, workContextFactory, 2)
                val sessionFactory = ElementsSessionFactory(
                    applicationInstance, configurationFactory, elementFactory, workContextFactory,
                    sharedProvider, requestFactory, loggerSwitch, loggerFactory
                )
                val featureFactory = ElementFactory(13, featureModule)
                val preferencesFactory = PreferencesFactory(applicationInstance, 6)
                val viewModelFactory = ViewModelFactory(
                    applicationInstance, contextFactory, sessionFactory, repositoryFactory,
                    workContextFactory, featureFactory, preferencesFactory, 0
                )
                val applicationSwitch = SwitchingProvider(applicationInstance, workContextFactory, 29)
                val configInstance = InstanceProvider.of(config)
                val requestSwitch = SwitchingProvider(loggerSwitch, requestFactory, 28)
                val provider = CachedProviders.cache(
                    StateFactory(viewModelFactory, applicationSwitch, configInstance, requestSwitch, workContextFactory, 1)
                )
                val reporterProvider = CachedProviders.cache(
                    ReporterFactory(sessionFactory, repositoryFactory, loggerFactory, requestSwitch, workContextFactory, sharedProvider, 1)
                )

                // sessionManager goes into the payment-method source, while
                // selectionSessionManager feeds the saved-selection source that the payment-method
                // source wraps.
                val sessionManager = provider.get() as SessionManager
                val selectionSessionManager = provider.get() as SessionManager
                val selectionReporter = reporterProvider.get() as Reporter
                val selectionPrefsContext = WorkContextFactory.provide(workContextModule)
                val selectionPrefs = PrefsRepository(context, selectionPrefsContext)
                val selectionContext = WorkContextFactory.provide(workContextModule)
                // This selectionSource serves only as a dependency of paymentMethodSource; the
                // saved-selection slot later receives a different DefaultSavedSelectionDataSource
                // built from its own get() results.
                val selectionSource = DefaultSavedSelectionDataSource(
                    selectionSessionManager, selectionReporter, selectionPrefs, selectionContext
                )
                // Every data source gets the result of its own WorkContextFactory.provide call
                // instead of sharing one.
                val paymentMethodContext = WorkContextFactory.provide(workContextModule)
                val paymentMethodSource = DefaultPaymentMethodDataSource(sessionManager, selectionSource, paymentMethodContext)
                // In this branch all four slots are filled through update with null as the first
                // argument, where the nested branch uses publish.
                paymentMethodSlot.update(null, paymentMethodSource)

                val intentSessionManager = provider.get() as SessionManager
                val intentReporter = reporterProvider.get() as Reporter
                val requestContext = WorkContextFactory.provide(workContextModule)
                // This branch builds its own request executor and API repository for the intent
                // source, separate from the ones built for the launcher after the when.
                val requestExecutor = RequestExecutor(retryPolicy, requestContext)
                // The payment configuration here comes from RepositoryFactory.provide, whereas the
                // later ApiOptions takes a KeySupplier on the application context.
                val paymentConfiguration = RepositoryFactory.provide(coreModule, repositoryFactory)
                val productUsage = setOf("CustomerSheet")
                val apiOptions = ApiOptions(context, paymentConfiguration, productUsage)
                val apiRepository = ApiRepository(requestExecutor, apiOptions)
                val intentContext = WorkContextFactory.provide(workContextModule)
                val intentSource = DefaultIntentDataSource(intentSessionManager, intentReporter, apiRepository, intentContext)
                intentSlot.update(null, intentSource)

                val initializationSessionManager = provider.get() as SessionManager
                // The initialization source needs only a session manager and the parent's config,
                // with no reporter or work context.
                val initializationSource = DefaultInitializationDataSource(initializationSessionManager, config)
                initializationSlot.update(null, initializationSource)

                val savedSessionManager = provider.get() as SessionManager
                val savedReporter = reporterProvider.get() as Reporter
                val savedPrefsContext = WorkContextFactory.provide(workContextModule)
                val savedPrefs = PrefsRepository(context, savedPrefsContext)
                val savedContext = WorkContextFactory.provide(workContextModule)
                val savedSelectionSource = DefaultSavedSelectionDataSource(
                    savedSessionManager, savedReporter, savedPrefs, savedContext
                )
                savedSelectionSlot.update(null, savedSelectionSource)
            }
        }

        // Each call registers a new ActivityDestroyObserver on the view lifecycle owner's
        // lifecycle through a(...), whichever branch ran.
        viewLifecycleOwner
            .lifecycle
            .a(ActivityDestroyObserver())

        // When the state is not an IntegrationState, the throw comes after the slots have already
        // been filled and the observer added.
        val state = parent.state as IntegrationState
        val resources = context.resources
        // Two ContextSupplier instances with the same argument 30 are built, one for the resource
        // repository and one for the payment launcher factory.
        val resourceSupplier = ContextSupplier(context, 30)
        val resourceRepository = ResourceRepository(resources, resourceSupplier)
        val defaultSupplier = DefaultSupplier.instance
        val store = StoreFactory(defaultSupplier)
        val launcherSupplier = ContextSupplier(context, 30)
        val productUsage = setOf("CustomerSheet")
        val applicationContext = context.applicationContext
        val ioScheduler = IoScheduler.instance
        // The IO scheduler is passed to SchedulerChecks.verify before the request executor is
        // built on it.
        SchedulerChecks.verify(ioScheduler)
        val requestExecutor = RequestExecutor(retryPolicy, ioScheduler)
        val keySupplier = KeySupplier(applicationContext, 6)
        val apiOptions = ApiOptions(applicationContext, keySupplier, productUsage)
        val apiRepository = ApiRepository(requestExecutor, apiOptions)
        // store, launcherSupplier and apiRepository go into PaymentLauncherFactory, which
        // LauncherFactory combines with the resource repository; of this chain, only
        // launcherFactory reaches the view model.
        val paymentLauncherFactory = PaymentLauncherFactory(store, launcherSupplier, apiRepository, context)
        val launcherFactory = LauncherFactory(resourceRepository, paymentLauncherFactory, context, 1)
        return CustomerSheetViewModel(
            context,
            viewLifecycleOwner,
            savedStateRegistryOwner,
            activity,
            state,
            launcherFactory,
            initializationMode,
            callback,
        )
    }

    /**
     * Returns true only for 1, 2, 4 and 6; for example, 0 and 3 give false.
     */
    @JvmStatic
    fun isRecognizedCode(code: Int): Boolean {
        return code == 6 || code == 1 || code == 2 || code == 4
    }

    // Maps a camera error code to the type of its error state.
    @JvmStatic
    fun toErrorState(error: Int): CameraErrorState {
        // For example, error 3 gives type 5 and error 12 gives type 6, the type shared by seven
        // codes. Anything outside 0 to 13 throws IllegalArgumentException, with a message built
        // from CameraErrorNames.nameOf(error).
        val type = when (error) {
            0, 5, 7, 8, 11, 12, 13 -> 6
            1, 6 -> 2
            2 -> 1
            3 -> 5
            4 -> 3
            9 -> 4
            10 -> 7
            else -> throw IllegalArgumentException("Unexpected CameraError: " + CameraErrorNames.nameOf(error))
        }
        return CameraErrorState(type)
    }
}
