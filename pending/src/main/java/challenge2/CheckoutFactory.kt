/*
 * Builds one function object whose invoke behaviour is chosen by kind. Each case casts its
 * argument to one expected type, so a wrong type throws ClassCastException. Cases 0 and 1 create
 * and size a WebView. Cases 2 and 22 read challenge arguments from the saved state in
 * ViewModelExtras and wire analytics and request objects by hand into a view model. The remaining
 * cases set semantics tags, pick default navigation transitions, or read a single value from their
 * argument.
 */
package challenge2

import activity.BackCallback
import analytics.AnalyticsRequestFactory
import analytics.PaymentElementDispatcher
import analytics.ProductCategory
import android.app.Application
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.k0_2
import androidx.lifecycle.n0_2
import androidx.lifecycle.u0_2
import challengeanalytics.ChallengeAnalytics
import checks.NotNullChecks
import app.assets.AssetUtils
import coroutines.WorkContextModule
import di.ModuleProvider
import dispatch.MainDispatcher
import dispatchloader.MainDispatcherHolder
import durations.DurationReporter
import elements.FieldState
import elements.FormElement
import errors.ArgsException
import expo.modules.notifications.notifications.background.a_2
import focus.FocusItem
import forms.FormState
import groups.ItemGroup
import handlers.IndexedHandler
import holders.ValueTarget
import inject.CachedProvider
import inject.ValueFactory
import javax.inject.Provider
import layout.LayoutInfo
import links.LinkState
import logs.Logger
import logs.Loggers
import modules.CoreModule
import navigation.NavTransitions
import networking.IntentRepository
import networking.RequestExecutor
import options.Option
import passive.PassiveChallengeArgs
import passive.PassiveChallengeViewModel
import passive.PassiveDurationProviderFactory
import providers.IndexedProvider
import reporting.AnalyticsReporter
import results.Results
import semantics.SemanticsExtensions
import semantics.SemanticsKeys
import semantics.SemanticsMarkers
import semantics.SemanticsReceiver
import state.CacheEntryState
import timesource.DurationProvider
import timing.DurationProviderFactory
import tokens.Fetchers
import tokens.TokenCache
import transitions.NavHostScope
import viewmodel.ViewModelExtras
import workcontext.WorkContext

/**
 * Any kind outside 0 to 28 reaches the else branch, which reads a FormElement's value.
 */
class CheckoutFactory(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0 -> {
                val context = o as Context
                // Color 0 makes the background fully transparent; JavaScript and DOM storage are
                // switched on for the page content.
                val webView = AndroidWebView(context)
                webView.setBackgroundColor(0)
                val settings = webView.settings
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                webView
            }
            1 -> {
                val view: View = o as AndroidWebView
                // Fills the parent in both directions; the case returns Unit rather than the view.
                view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                Unit
            }
            2 -> {
                val extras = o as ViewModelExtras
                val savedStateHandle: k0_2 = n0_2.b(extras)
                val application = extras.get(u0_2.d) as Application
                // Arguments come from the saved state under this key; without them no view model
                // can be built, so the case throws.
                val args = savedStateHandle.a("intent_confirmation_challenge_args") as IntentConfirmationChallengeArgs?
                    ?: throw IllegalArgumentException("No IntentConfirmationChallengeArgs found")
                val productUsage = args.productUsage
                // This one AssetUtils(3) instance is the source of every work context in this
                // case.
                val workContextSource = AssetUtils(3)
                val module = CoreModule()
                val applicationFactory = ValueFactory.of(application)
                // module and moduleProvider are shared by every factory, dispatcher and repository
                // built below.
                val moduleProvider = ModuleProvider(module, applicationFactory, 0)
                val durationProvider: Provider<*> = CachedProvider.of(DurationProviderFactory.INSTANCE)
                val firstHandler = AssetUtils(17)
                val secondHandler = IndexedHandler(17)
                val workContext: WorkContext = WorkContextModule.provide(workContextSource)
                val logger: Logger = Loggers.silent
                // Each consumer below gets its own RequestExecutor and AnalyticsRequestFactory,
                // built the same way, rather than sharing one pair.
                val requestExecutor = RequestExecutor(logger, workContext)
                val requestFactory = AnalyticsRequestFactory(
                    application,
                    ModuleProvider.provide(module, moduleProvider),
                    productUsage.toSet()
                )
                val reporter = AnalyticsReporter(requestExecutor, requestFactory)
                // firstHandler and secondHandler are both built with 17 and go only into
                // ChallengeConfig.
                val config = ChallengeConfig(firstHandler, secondHandler, args, reporter)
                // The main dispatcher is read from MainDispatcherHolder rather than built here.
                val mainDispatcher: MainDispatcher = MainDispatcherHolder.dispatcher
                NotNullChecks.require(mainDispatcher)
                val durationExecutor = RequestExecutor(logger, WorkContextModule.provide(workContextSource))
                val durationRequestFactory = AnalyticsRequestFactory(
                    application,
                    ModuleProvider.provide(module, moduleProvider),
                    productUsage.toSet()
                )
                val durationReporter = DurationReporter(
                    durationExecutor,
                    durationRequestFactory,
                    durationProvider.get() as DurationProvider
                )
                // The user-agent string is assembled from two literals and handed directly to the
                // view model.
                val userAgent = "Stripe/v1 " + "AndroidBindings/23.4.0"
                NotNullChecks.require(userAgent)
                val dispatcherProvider = ModuleProvider.provide(module, moduleProvider)
                val productCategory = ProductCategory.PaymentElement
                NotNullChecks.require(productCategory)
                val dispatcherWorkContext = WorkContextModule.provide(workContextSource)
                val dispatcherProductUsage = productUsage.toSet()
                val dispatcherRequestFactory = AnalyticsRequestFactory(
                    application,
                    ModuleProvider.provide(module, moduleProvider),
                    productUsage.toSet()
                )
                val dispatcherExecutor = RequestExecutor(logger, WorkContextModule.provide(workContextSource))
                // The dispatcher gets its own work context, usage set, request factory and
                // executor, none shared with the reporters.
                val paymentElementDispatcher = PaymentElementDispatcher(
                    application,
                    dispatcherProvider,
                    productCategory,
                    dispatcherWorkContext,
                    dispatcherProductUsage,
                    dispatcherRequestFactory,
                    dispatcherExecutor,
                    logger
                )
                val eventExecutor = RequestExecutor(logger, WorkContextModule.provide(workContextSource))
                val eventRequestFactory = AnalyticsRequestFactory(
                    application,
                    ModuleProvider.provide(module, moduleProvider),
                    productUsage.toSet()
                )
                val eventReporter = AnalyticsReporter(eventExecutor, eventRequestFactory)
                val repository = IntentRepository(
                    ModuleProvider.provide(module, moduleProvider),
                    IndexedProvider(moduleProvider, 3)
                )
                // The case returns this view model; every object built above reaches it either
                // directly or through config.
                IntentConfirmationChallengeViewModel(
                    args,
                    config,
                    mainDispatcher,
                    durationReporter,
                    userAgent,
                    paymentElementDispatcher,
                    eventReporter,
                    repository,
                    logger
                )
            }
            3 -> {
                (o as SemanticsReceiver).set(SemanticsKeys.marker, Unit)
                Unit
            }
            // Cases 4 to 6 only check that the argument is a NavHostScope and return a fixed
            // default transition regardless of it.
            4 -> {
                o as NavHostScope
                NavTransitions.defaults.popExit
            }
            5 -> {
                o as NavHostScope
                NavTransitions.defaults.enter
            }
            6 -> {
                o as NavHostScope
                NavTransitions.defaults.exit
            }
            7 -> {
                // Cases 7, 8, 17 and 18 set the tag shown; 7 and 17 set the same one.
                SemanticsExtensions.setTag(o as SemanticsReceiver, "CircularProgressIndicator")
                Unit
            }
            8 -> {
                SemanticsExtensions.setTag(o as SemanticsReceiver, "CompletedIcon")
                Unit
            }
            9 -> {
                // The cast accepts only null, since Void has no instances, and the case always
                // returns Results.done.
                o as Void?
                Results.done
            }
            10 -> {
                (o as ValueTarget).update(null)
                Unit
            }
            11 -> {
                // Cases 11, 12 and 23 do nothing beyond the type check and return Unit.
                o as List<*>
                Unit
            }
            12 -> {
                o as LayoutInfo
                Unit
            }
            13, 14, 15 -> {
                val option = o as Option
                // Cases 13 to 15 share one body: an enabled option yields its value, a disabled
                // one null.
                if (option.enabled) option.value else null
            }
            16 -> (o as FormState).label
            17 -> {
                SemanticsExtensions.setTag(o as SemanticsReceiver, "CircularProgressIndicator")
                Unit
            }
            18 -> {
                SemanticsExtensions.setTag(o as SemanticsReceiver, "LinkLogoIcon")
                Unit
            }
            // True only when the item is null.
            19 -> (o as FocusItem?) == null
            20 -> LinkState.copyWith(o as LinkState, null, 3)
            // Only casts; a non-Map throws, and the same object is returned.
            21 -> o as Map<*, *>
            22 -> {
                val extras = o as ViewModelExtras
                // Same shape as case 2 but for passive challenges, failing with ArgsException
                // instead when the arguments are missing.
                val args = n0_2.b(extras).a("passive_challenge_args") as PassiveChallengeArgs?
                    ?: throw ArgsException("No args found", 0)
                val application = extras.get(u0_2.d) as Application
                val keySupplier = a_2(15, args)
                // keySupplier and this one productUsage set are shared by both request factories
                // below, unlike case 2, which builds a set per factory.
                val productUsage = args.productUsage.toSet()
                val params = args.params
                val workContextSource = AssetUtils(3)
                val durationProvider: Provider<*> = CachedProvider.of(PassiveDurationProviderFactory.INSTANCE)
                val tokenCache = TokenCache()
                val workContext: WorkContext = WorkContextModule.provide(workContextSource)
                val logger: Logger = Loggers.silent
                val requestExecutor = RequestExecutor(logger, workContext)
                val requestFactory = AnalyticsRequestFactory(application, keySupplier, productUsage)
                val duration = durationProvider.get() as DurationProvider
                val reporterExecutor = RequestExecutor(logger, WorkContextModule.provide(workContextSource))
                val reporterRequestFactory = AnalyticsRequestFactory(application, keySupplier, productUsage)
                val reporter = AnalyticsReporter(reporterExecutor, reporterRequestFactory)
                // The fetcher pairs the token cache with a ChallengeAnalytics built from the first
                // executor and factory; the second pair only feeds its reporter.
                val fetcher = Fetchers.create(
                    tokenCache,
                    ChallengeAnalytics(requestExecutor, requestFactory, duration, reporter)
                )
                // Only params and the fetcher reach the view model; the args themselves are used
                // only to build the pieces above.
                PassiveChallengeViewModel(params, fetcher)
            }
            23 -> {
                o as BackCallback
                Unit
            }
            // Cases 24 and 25 both read the entry's value.
            24, 25 -> (o as CacheEntryState).value
            26 -> {
                SemanticsMarkers.markNode(o as SemanticsReceiver)
                Unit
            }
            // A null group yields an empty list rather than null.
            27 -> (o as ItemGroup?)?.items ?: emptyList<Any?>()
            // A null field counts as invalid.
            28 -> (o as FieldState?)?.isValid() ?: false
            else -> (o as FormElement?)?.value
        }
    }
}
