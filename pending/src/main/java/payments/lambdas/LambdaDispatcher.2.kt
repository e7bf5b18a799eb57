/*
 * Acts as one reusable callback: invoke switches on opIndex and runs the matching branch, each of
 * which recasts the stored captured and context values and the single argument to the types that
 * branch needs. The branches build view models and launch arguments, update screen and selection
 * state, classify activity results, register callbacks and return disposables, and draw fills,
 * clips and shape rows. No state is shared between branches; each call reads only the three stored
 * values, its argument and the objects they reference. An index whose stored values do not match
 * the branch's casts fails with ClassCastException, and any index outside 0 to 28 falls into the
 * final challenge branch.
 */
package payments.lambdas

import account.PaymentPayload
import accounts.AccountPayload
import accounts.AccountPickerState
import accounts.AccountPickerViewModel
import accounts.SelectionMode
import accounts.SelectionSubmitTask
import accounts.SelectionUpdate
import activityresult.ActivityResultData
import analytics.UsageDefaults
import android.app.Activity
import android.content.Intent
import android.graphics.RectF
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import callbacks.ActivityCallback
import callbacks.ContractCallback
import camera.CameraUseCase
import cameraconfig.CameraDetails
import cardscan.CardScanController
import cardscan.CardScanLauncher
import cardscan.ScanCanceled
import cardscan.ScanFailed
import cardscan.ScanSucceeded
import cardscan.ScannedCard
import challenge.ChallengeResult
import checks.Preconditions
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity
import composables.ComposableBlock
import configpair.ConfigPair
import confirmation.SheetAction
import coroutines.CoroutineLauncher
import coroutines.DispatcherProvider
import dispatchers.WorkDispatcher
import disposables.DisposableAction
import drawcontext.DrawContextState
import drawing.ContentScope
import drawing.PaintScope
import drawutils.DrawRestorer
import effects.EffectHandle
import embedded.EmbeddedLauncher
import errors.ScanException
import events.AnalyticsRequestFactory
import events.CapturedStyleCallback
import fields.FormController
import flows.ObservableValue
import form.FormArgs
import geometry.PackedOffset
import googlepay.GooglePayConfig
import googlepay.GooglePayLaunchArgs
import googlepay.GooglePayViewModel
import graphics.Fill
import graphics.GraphicsScope
import graphics.LayerScope
import graphics.PaintBrush
import graphics.PathDirection
import graphics.PathFactory
import graphics.PathHolder
import handlers.PaymentPayloadHandler
import helpers.ProductUsageFactory
import helpers.RectFactory
import icons.IconLoaded
import icons.IconResult
import icons.IconUnchanged
import identifiers.KeyValidator
import launchargs.LaunchArgs
import launchargs.PaymentMethodSelection
import layout.LayoutDrawScope
import layout.TraversableNode
import lazylayout.LazyScope
import lazylayout.LazyScopeImpl
import link.FormType
import link.FormTypeResolver
import links.UriOpener
import linkstate.LinkState
import linkui.AccountItem
import linkui.ListState
import linkui.PendingAction
import linkui.ScreenState
import lists.HeaderContent
import lists.ItemContent
import lists.ItemKeys
import logging.Loggers
import mappers.AccountMapper
import menus.ToolbarMenu
import metadata.DeferredPaymentMode
import metadata.MethodMetadata
import model.IntentData
import model.PaymentMethodData
import network.RequestExecutor
import nodes.TrackedNode
import org.json.JSONObject
import parsers.PaymentMethodParser
import paymentselection.SelectedPayment
import prefs.PreferenceWriter
import properties.PropertyKey
import properties.PropertyReceiver
import providers.ContextProvider
import recognition.CardRecognitionResult
import registry.Registry
import registry.RegistryOptions
import reporting.ErrorEvent
import reporting.ErrorReporter
import results.ResultRegistry
import runtime.MutableValueHolder
import runtime.ValueHolder
import screens.ScreenToolbar
import semantics.ListCollector
import storage.StorageEditor
import support.SupportContact
import text.LayoutProvider
import text.LayoutResult
import text.SelectionRange
import textui.CoordinatesSource
import textui.ImageState
import textui.PathShape
import textui.SelectionHighlighter
import textui.StyleScope
import textui.StyleSource
import textui.VisibleNodeCollector
import threeds.ChallengeArgs
import threedsflow.ChallengeCompletionTask
import toggles.ToggleController
import toggles.ToggleOptions
import tracking.NodeSet
import transforms.TransformHolder
import util.ParcelUtils
import util.SelectionCodes
import values.ValueSnapshot
import wallet.WalletContent
import wallet.WalletMode
import wallet.WalletState

// More of LambdaDispatcher (LambdaDispatcher.kt): its secondary constructor and its one member
// invoke, with the supertype it implements. Cases 5 and 6 are newer Stripe's embedded element
// sheet launcher ("EMBEDDED_SHEET_LAUNCHER_EMBEDDED_STATE_IS_NULL"), in no served version
// (paymentsheet's releases end at 20.47.3, which has no embedded element); case 14 and the
// constructor are foundation's TextLinkScope link style lambda, whose TextLinkScope and
// LinkStateInteractionSourceObserver are internal (SelectionHighlighter, StyleSource). So both
// members wait here.
class LambdaDispatcher : Function1<Any?, Any?> {
    /**
     * Builds a dispatcher for index 14, with the range as captured and the style source as
     * context, so invoke runs the style-registration branch; the highlighter argument is not
     * stored.
     */
    constructor(
        highlighter: SelectionHighlighter,
        range: SelectionRange,
        styleSource: StyleSource
    ) : this(range, 14, styleSource)

    /**
     * The return type depends on the branch: a new object for the building branches, a Boolean for
     * 6 and 9, null for 4 and Unit for most others.
     */
    override fun invoke(p0: Any?): Any? = when (opIndex) {
        0 -> {
            val captured = captured as Registry
            val context = context as RegistryOptions
            val p0 = p0 as Map<*, *>
            // The argument is checked only as Map<*, *>, so any key and value types reach
            // RegistryEntries unchanged.
            RegistryEntries(captured, p0, context)
        }
        1 -> {
            val captured = captured as FragmentActivity
            val context = context as GooglePayLaunchArgs
            val p0 = p0 as GooglePayConfig
            // The non-null assertion throws NullPointerException when the activity has no
            // application yet, so this branch must run on an attached activity.
            val application = captured.application!!
            val config = context.config
            val productUsage = ProductUsageFactory.create(context.productUsageTokens)
            val optionEnabled = context.optionEnabled
            val alternateOptionEnabled = context.alternateOptionEnabled
            // This one-element set is the only tag handed to the analytics request factory below.
            val set = setOf("GooglePayLauncher")
            val context2 = application.applicationContext
            val ioDispatcher = DispatcherProvider.io
            val workDispatcher = WorkDispatcher.DEFAULT
            // The dispatcher is verified before the request executor is built on it, so a failed
            // check stops the branch before any view model exists.
            Preconditions.verify(workDispatcher)
            val logger = Loggers.noop
            val requestExecutor = RequestExecutor(logger, workDispatcher)
            val requestFactory = AnalyticsRequestFactory(context2, ContextProvider(context2, 6), set)
            // The error reporter is assembled from the no-op logger, the work dispatcher and an
            // analytics factory built on the application context rather than on the activity.
            val errorReporter = ErrorReporter(requestExecutor, requestFactory)
            val usageDefaults = UsageDefaults.DEFAULT
            // The new view model is the branch's return value; besides the launch settings it
            // receives the error reporter, the usage defaults and the literal arguments shown.
            GooglePayViewModel(
                application,
                config,
                productUsage,
                optionEnabled,
                alternateOptionEnabled,
                errorReporter,
                null,
                null,
                usageDefaults,
                1440
            )
        }
        2 -> {
            @Suppress("UNCHECKED_CAST")
            val captured = captured as Function2<Any?, Any?, Any?>
            val context = context as FormController
            // Passes the event's value and the controller's current state value to the captured
            // two-argument function; its result is discarded and the branch returns Unit.
            captured.invoke(
                (p0 as FieldEvent).value,
                context.currentState().value
            )
            Unit
        }
        3 -> {
            val captured = captured as MutableValueHolder
            val context = context as ArrayList<*>
            val p0 = p0 as PropertyReceiver
            val collector = ListCollector(0, context)
            // The receiver's isCollecting flag is true only while the collector walks the context
            // list from index 0.
            p0.isCollecting = true
            collector.invoke(p0)
            p0.isCollecting = false
            // The holder's value is read after collection, but the read value is discarded.
            captured.getValue()
            Unit
        }
        4 -> {
            val captured = captured as PreferenceWriter
            val context = context as String
            val p0 = p0 as StorageEditor
            // The context string is stored in the editor under PreferenceWriter.KEY before the
            // same editor and string go to the writer; the branch returns null.
            p0.put(PreferenceWriter.KEY, context)
            captured.write(p0, context)
            null
        }
        5 -> {
            val captured = captured as EmbeddedLauncher
            val context = context as MethodMetadata
            val p0 = p0 as String
            val colors = captured.activeSession
            val componentHolder = captured.linkComponents
            // With no active session the branch does nothing and still returns Unit.
            if (colors != null) {
                @Suppress("UNCHECKED_CAST")
                val isLinkAvailable = (componentHolder.paymentMethods.provider.invoke() as Iterable<PaymentMethodData>)
                    .any { it.methodType?.code == p0 }
                val selectedTabId = captured.stateHolder.currentState()

                val colorsState =
                    (componentHolder.configuration.state as ObservableValue).getValue() as LinkState
                val controller = colors.sheetStateHolder
                val savedStateHandle = colors.selectionHolder
                val filter = context.mode

                val allowsDifferentColors = filter as? DeferredPaymentMode
                // Both key checks run only in deferred mode and before any saved state is touched.
                if (allowsDifferentColors != null) {
                    val key = allowsDifferentColors.key
                    KeyValidator.check(key)
                    KeyValidator.verify(key)
                }

                // A missing current state is reported as an error event and nothing is launched.
                if (selectedTabId == null) {
                    ErrorReporter.report(
                        colors.errorReporter,
                        ErrorEvent.EMBEDDED_SHEET_LAUNCHER_EMBEDDED_STATE_IS_NULL,
                        null,
                        null,
                        6
                    )
                } else {
                    val isSheetOpen = controller.savedState.get("SheetStateHolder_SHEET_IS_OPEN_KEY")
                    // The open-sheet flag in saved state blocks a second launch: the first call
                    // sets it to true, and any call while it is still true does nothing.
                    if (isSheetOpen != true) {
                        controller.savedState.set(true, "SheetStateHolder_SHEET_IS_OPEN_KEY")

                        // The requested code is stored under the temporary-selection key before
                        // the form arguments are assembled.
                        savedStateHandle.savedState.set(p0, "EMBEDDED_TEMPORARY_SELECTION_KEY")

                        val currentSelection =
                            (savedStateHandle.selectionFlow.state as ObservableValue).getValue()

                        var selectedData = currentSelection as? SelectedPayment
                        // The current selection is kept only when its code equals the argument;
                        // with current code "card" and argument "us_bank_account" it is dropped.
                        if ((if (selectedData != null) SelectionCodes.codeOf(selectedData) else null) != p0) {
                            selectedData = null
                        }
                        // When no matching current selection exists, a selection saved earlier
                        // under the same code is looked up instead, and may be null.
                        val selection = selectedData
                            ?: savedStateHandle.temporarySelections.getParcelable<SelectedPayment>(p0)

                        val transitionTargetStripeIntent =
                            selectedTabId.confirmationOption

                        // Collects the code, metadata, availability flag, confirmation option,
                        // session identity, colour override, selection and link state into the
                        // launch arguments.
                        val config = FormArgs(
                            p0,
                            context,
                            isLinkAvailable,
                            transitionTargetStripeIntent,
                            colors.identifier,
                            colors.colorOverride,
                            selection,
                            colorsState
                        )

                        colors.launcher.launch(config, null)
                    }
                }
            }
            Unit
        }
        6 -> {
            val captured = captured as EmbeddedLauncher
            val context = context as FormTypeResolver
            val p0 = p0 as String?
            val selectedTabId = captured.stateHolder.currentState()
            val transitionTarget = selectedTabId?.confirmationOption
            // Returns false only when the sheet action is Confirm, the code is non-null and it
            // resolves to FormType.EMPTY; a null state, null option or null code all give true.
            transitionTarget?.sheetAction != SheetAction.Confirm || p0 == null ||
                !context.resolve(p0).equals(FormType.EMPTY)
        }
        7 -> {
            val captured = captured as ScreenState
            val context = context as PendingAction
            val p0 = p0 as WalletState

            // Case 7 returns a copy of the wallet state with false, the captured screen state,
            // mode NONE and new wallet content, using the literal 3 as shown.
            val observerLauncherFactories = WalletMode.NONE
            val contract = p0.account
            val contractProviderFactory = AccountMapper.summarize(contract)
            val selectLinkLauncherFactory = contract.address()
            val effectAsyncTaskRegistry = contract.flags()
            // The content combines the account summary, its address, its flags and the pending
            // action from context.
            val observerLauncherFactory = WalletContent(
                contractProviderFactory,
                selectLinkLauncherFactory,
                context,
                effectAsyncTaskRegistry
            )
            WalletState.copy(p0, false, captured, observerLauncherFactories, observerLauncherFactory, 3)
        }
        8 -> {
            @Suppress("UNCHECKED_CAST")
            val captured = captured as HashMap<CameraUseCase, ConfigPair>
            val context = context as CameraDetails
            val p0 = p0 as CameraUseCase
            // requireNotNull throws IllegalArgumentException when the use case has no config pair
            // in the map; otherwise the merged config is returned.
            val captured2 = requireNotNull(captured[p0])
            p0.mergeConfigs(context, captured2.first, captured2.second)
        }
        9 -> {
            val captured = captured as kotlin.jvm.internal.B_2
            val context = context as TrackedNode
            val p0 = p0 as TraversableNode
            // Nodes that are not TrackedNode are left alone, and every node yields true.
            if (p0 is TrackedNode) {
                // Nodes without the 0x60 flags and without children are skipped
                if ((p0.modifierNode.flags and 0x60) != 0 || p0.children.let { it != null && it.size > 0 }) {
                    var invalidated = captured.a as NodeSet?
                    if (invalidated == null) {
                        invalidated = NodeSet()
                        captured.a = invalidated
                        context.pendingNodes = invalidated
                    }
                    invalidated.add(p0)
                }
            }
            true
        }
        10 -> {
            val captured = captured as ValueSnapshot
            @Suppress("UNCHECKED_CAST")
            val context = context as Function1<Any?, Any?>
            val p0 = p0 as ValueSnapshot
            // The callback runs only when the new snapshot differs from the captured one by
            // equals; an equal snapshot causes no call.
            if (captured != p0) {
                context.invoke(p0)
            }
            Unit
        }
        11 -> {
            val captured = captured as ImageState
            val context = context as Fill
            val p0 = (p0 as ContentScope) as LayoutDrawScope

            // Content is drawn first so that the fill below covers it.
            p0.drawContent()

            // The fill is drawn on the first frame or after a source change; otherwise only the
            // content appears.
            if (captured.isFirstFrame.getValue() as Boolean || captured.isSourceChanged.getValue() as Boolean) {
                PaintScope.fillRect(p0, context, 0L, 0L, 0.0f, null, null, 0, 126)
            }
            Unit
        }
        12 -> {
            @Suppress("UNCHECKED_CAST")
            val captured = captured as List<Any?>
            val context = context as CoordinatesSource
            val p0 = p0 as PropertyReceiver
            // A null result from the collector puts nothing; otherwise each visible key gets its
            // packed offset, or 0L when its provider is null.
            VisibleNodeCollector.collect(
                captured,
                context.provider as Function0<*>
            )?.let { visibleNodesMap ->
                visibleNodesMap.forEach { entry ->
                    val pair = entry as Pair<*, *>
                    val node = pair.first as PropertyKey
                    val layoutCoordinatesProvider = pair.second as Function0<*>?
                    PropertyReceiver.put(
                        p0,
                        node,
                        if (layoutCoordinatesProvider != null) {
                            (layoutCoordinatesProvider.invoke() as PackedOffset).packed
                        } else {
                            0L
                        }
                    )
                }
            }
            Unit
        }
        13 -> {
            val captured = captured as MutableValueHolder
            val context = context as EffectHandle
            // Returns a DisposableAction built from the holder and handle; cases 21 and 22 use the
            // same class with other integer arguments.
            DisposableAction(captured, 10, context)
        }
        14 -> {
            val captured = captured as SelectionRange
            val context = context as StyleSource
            // Bits 1, 2 and 4 of the flags choose whether the primary, secondary and tertiary
            // styles are read; each bit test reads the flags again and each chosen style comes
            // from a fresh current() call.
            val flagsHolder = context.flagsHolder
            val p0 = p0 as StyleScope
            val unboxCoordinate = captured.layoutProvider as LayoutProvider
            val sourceAxis = unboxCoordinate.current()

            val provideSour = sourceAxis?.defaults

            val context2 = if ((1 and flagsHolder.flags()) != 0) unboxCoordinate.current() else null
            val positionCoordinate = context2?.primary
            // When the defaults are null the primary style is used alone; otherwise it is merged
            // into them.
            val sourcePosition = if (provideSour != null) {
                provideSour.merge(positionCoordinate)
            } else {
                positionCoordinate
            }

            val sourceSize = if ((flagsHolder.flags() and 2) != 0) unboxCoordinate.current() else null
            val sourceSizeAxis = sourceSize?.secondary

            // A non-null result so far is merged with the next style even when that style is null;
            // a null result is simply replaced. With flags 5, defaults merge primary, then null,
            // then tertiary.
            val sourceSizeCoordinate = if (sourcePosition != null) {
                sourcePosition.merge(sourceSizeAxis)
            } else {
                sourceSizeAxis
            }

            val boundsCoordinate = if ((flagsHolder.flags() and 4) != 0) {
                val bounds = unboxCoordinate.current()
                bounds?.tertiary
            } else {
                null
            }

            val boundsCoordinate2 = if (sourceSizeCoordinate != null) {
                sourceSizeCoordinate.merge(boundsCoordinate)
            } else {
                boundsCoordinate
            }

            val x2 = kotlin.jvm.internal.x_2()
            // Registers a callback holding the range and the merged style with the scope's builder
            // and keeps the returned handle on the scope.
            p0.handle = p0.builder.register(CapturedStyleCallback(x2, captured, boundsCoordinate2, 17))
            Unit
        }
        15 -> {
            val captured = captured as SelectionHighlighter
            val context = context as SelectionRange
            val p0 = p0 as GraphicsScope

            val key = captured.key
            val stateVal = captured.layoutState
            val type = stateVal.getValue() as LayoutResult?

            var pathImpl: PathHolder? = null
            // The clip is built only when the stored layout was made for this highlighter's key;
            // otherwise nothing is clipped.
            if (key == type?.input?.key) {
                val measureResult = stateVal.getValue() as LayoutResult?
                if (measureResult != null) {
                    val oldText = measureResult.paragraphs
                    // A null range for the layout leaves the path null and the layer unclipped.
                    val u = SelectionHighlighter.rangeFor(context, measureResult)
                    if (u != null) {
                        val end = u.end
                        val start = u.start

                        pathImpl = measureResult.pathFor(start, end)

                        val startBox = measureResult.boxFor(start)
                        // The range end is exclusive, so for start 3 and end 7 the boxes of
                        // characters 3 and 6 are measured.
                        val lastIndex = end - 1
                        val endBox = measureResult.boxFor(lastIndex)

                        // On one line the leftmost of the two boxes is used whatever their order;
                        // across lines the x offset is 0.
                        val sV = if (oldText.lineOf(start) == oldText.lineOf(lastIndex)) {
                            minOf(endBox.left, startBox.left)
                        } else {
                            0f
                        }
                        val top = startBox.top
                        // Packs (sV, top) into one offset and flips the sign of both halves
                        pathImpl.translate(
                            ((sV.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)) xor
                                (Long.MIN_VALUE or 0x80000000L)
                        )
                    }
                }
            }

            // The translated path becomes the layer's clip shape and clipping is switched on; with
            // no path the layer is left unchanged.
            val y = pathImpl?.let { PathShape(0, it) }
            if (y != null) {
                val layerScope = p0 as LayerScope
                layerScope.setClipShape(y)
                layerScope.setClip(true)
            }
            Unit
        }
        16 -> {
            val captured = captured as List<*>?
            val context = context as List<*>?
            val p0 = p0 as PropertyReceiver
            // Fixed offsets from captured are put first, then provider-backed ones from context;
            // either list may be null and is then skipped.
            captured?.forEach {
                val pair = it as Pair<*, *>
                PropertyReceiver.put(p0, pair.first as PropertyKey, (pair.second as PackedOffset).packed)
            }
            context?.forEach {
                val pair = it as Pair<*, *>
                val node = pair.first as PropertyKey
                // A null provider puts 0L for that key.
                val provider = pair.second as Function0<*>?
                PropertyReceiver.put(
                    p0,
                    node,
                    if (provider != null) (provider.invoke() as PackedOffset).packed else 0L
                )
            }
            Unit
        }
        17 -> {
            val captured = captured as ScreenToolbar
            val context = context as String
            val p0 = p0 as IconResult

            // An unchanged result reuses the cached icon for this item id, which is null if none
            // was ever loaded.
            val icon = when (p0) {
                IconUnchanged -> {
                    captured.menuIcons[context]
                }

                is IconLoaded -> {
                    // A loaded drawable is added to a new icon map under the item id and used
                    // directly.
                    captured.menuIcons =
                        captured.menuIcons + Pair(context, p0.drawable)
                    p0.drawable
                }
            }

            val toolbarMenu = captured.toolbarMenu

            val modifiedModel = ToolbarMenu.withIcon(
                toolbarMenu.items,
                context,
                icon
            )
            // Lists are compared by reference, so only a different list instance produces a new
            // menu.
            val updatedMenu = if (modifiedModel !== toolbarMenu.items) {
                ToolbarMenu.withItems(toolbarMenu, modifiedModel)
            } else {
                toolbarMenu
            }
            // Updated the view to have the new menu
            if (updatedMenu !== toolbarMenu) {
                captured.toolbarMenu = updatedMenu
                if (!captured.isUpdatePending) {
                    captured.applyMenu()
                }
            }
            Unit
        }
        18 -> {
            val captured = captured as AccountPickerViewModel
            val context = (context as AccountItem).accountId
            val p0 = p0 as AccountPickerState
            // A null payload logs an error and leaves the selection unchanged.
            val selectedPaymentMethod = p0.payload.invoke() as AccountPayload?

            selectedPaymentMethod?.let { b ->
                val previouslySelectedAccountIds = p0.selectedIds
                val newSelectedAccountIds =
                    when (b.selectionMode) {
                        // Single mode always selects just the clicked account; Multiple toggles
                        // it, so {a, b} with b clicked gives {a} and with c clicked gives {a, b,
                        // c}.
                        SelectionMode.Single -> setOf(context)
                        SelectionMode.Multiple -> {
                            if (previouslySelectedAccountIds.contains(context)) {
                                previouslySelectedAccountIds - context
                            } else {
                                previouslySelectedAccountIds + context
                            }
                        }
                    }

                // The new selection is set immediately, before the submit task is launched with
                // both old and new sets and the auto-submit flag.
                captured.setState(SelectionUpdate(0, newSelectedAccountIds))

                val autoSubmit = b.autoSubmit
                CoroutineLauncher.launch(
                    captured.viewModelScope,
                    null,
                    null,
                    SelectionSubmitTask(
                        newSelectedAccountIds,
                        previouslySelectedAccountIds,
                        captured,
                        autoSubmit,
                        null
                    ),
                    3
                )
            } ?: run {
                captured.logger.error("account clicked without available payload.", null)
            }
            Unit
        }
        19 -> {
            val captured = captured as CardScanLauncher
            @Suppress("UNCHECKED_CAST")
            val context = context as Function1<Any?, Any?>
            val p0 = p0 as ActivityResultData
            // The launching flag is cleared before the result is examined, whatever the outcome.
            captured.isLaunching = false

            val eventReporter = captured.eventReporter
            val data = p0.data
            val resultCode = p0.resultCode
            val result = when {
                // RESULT_OK with data is parsed, RESULT_CANCELED is a cancel, and any other case
                // fails; RESULT_OK with no data gives "code=-1, hasData=false".
                resultCode == Activity.RESULT_OK && data != null -> {
                    val byteArrayExtra =
                        data.getByteArrayExtra("com.google.android.gms.wallet.PaymentCardRecognitionResult")
                    // A missing extra gives a null result, which becomes the "PAN not found"
                    // failure; a present number with no expiry yields a card with null month and
                    // year.
                    val creditCardRecognitionResult = (
                        if (byteArrayExtra == null) {
                            null
                        } else {
                            ParcelUtils.fromBytes(CardRecognitionResult.CREATOR, byteArrayExtra)
                        }
                        ) as CardRecognitionResult?
                    val cardNumber = creditCardRecognitionResult?.pan
                    val cardExpiry = creditCardRecognitionResult?.expiration
                    if (cardNumber != null) {
                        ScanSucceeded(
                            ScannedCard(
                                cardNumber,
                                cardExpiry?.month,
                                cardExpiry?.year
                            )
                        )
                    } else {
                        ScanFailed(
                            ScanException(
                                "PAN not found in PaymentCardRecognitionResult",
                                15
                            )
                        )
                    }
                }
                resultCode == Activity.RESULT_CANCELED -> {
                    ScanCanceled
                }
                else -> {
                    ScanFailed(
                        ScanException(
                            "Invalid activity result: code=$resultCode, hasData=${data != null}",
                            14
                        )
                    )
                }
            }
            // Each outcome is reported under "google_pay" before the same result reaches the
            // callback.
            when (result) {
                is ScanSucceeded -> {
                    eventReporter.onScanSucceeded("google_pay")
                }
                is ScanCanceled -> {
                    eventReporter.onScanCanceled("google_pay")
                }
                is ScanFailed -> {
                    eventReporter.onScanFailed("google_pay", result.error)
                }
            }
            context(result)
            Unit
        }
        20 -> {
            val captured = captured as CardScanController
            @Suppress("UNCHECKED_CAST")
            val context = context as Function1<Any?, Any?>
            // Only the pair's second element is used, and it must be an Intent.
            val p0 = (p0 as Pair<*, *>).second as Intent
            val defaults = CardScanController.defaults
            // The scanning flag is cleared before the result is parsed and passed to the callback.
            captured.isScanning.setValue(false)
            context(captured.parseResult(p0))
            Unit
        }
        21 -> {
            val captured = captured as ResultRegistry
            val context = context as ActivityCallback
            // The callback is registered at once, and the returned DisposableAction holds the same
            // registry and callback.
            captured.register(context)
            DisposableAction(captured, 12, context)
        }
        22 -> {
            val captured = captured as ResultRegistry
            val context = context as ContractCallback
            // Same as case 21, but for a contract callback and with 13 as the integer argument.
            captured.register(context)
            DisposableAction(captured, 13, context)
        }
        23 -> {
            val captured = captured as PaymentPayloadHandler
            val context = context as PaymentPayload
            val p0 = p0 as IntentData

            val json = context.json
            // Invalid JSON makes JSONObject throw; the error is logged and the selection becomes
            // null, yet LaunchArgs is still returned.
            val context2 = try {
                val jsonObject = JSONObject(json)
                PaymentMethodParser(2).parse(jsonObject)
            } catch (e: Exception) {
                captured.logger.error("Failed to parse PaymentMethod", e)
                null
            }
            val context3 = context2?.let {
                // The parsed method is paired with the payload's label, description and default
                // flag.
                PaymentMethodSelection(
                    it,
                    context.label,
                    context.description,
                    context.isDefault
                )
            }

            LaunchArgs(p0, null, context3)
        }
        24 -> {
            val captured = captured as ToggleController
            val context = context as MutableValueHolder
            // Both toggle branches pass the negated current boolean and a target value, here the
            // expanded state cast to ObservableValue.
            com.tencent.mm.opensdk.modelbiz.a_2.D(
                !(context.getValue() as Boolean),
                captured.expanded as ObservableValue,
                null
            )
            Unit
        }
        25 -> {
            val captured = captured as ToggleOptions
            val context = context as MutableValueHolder
            // Same as case 24 but targets the visible value without a cast.
            com.tencent.mm.opensdk.modelbiz.a_2.D(
                !(context.getValue() as Boolean),
                captured.visible,
                null
            )
            Unit
        }
        26 -> {
            val captured = captured as ListState
            @Suppress("UNCHECKED_CAST")
            val context = context as Function1<Any?, Any?>
            val p0 = p0 as LazyScope

            // The header is added as the first item, before the list items.
            val slice = HeaderContent(captured, 0)
            LazyScope.item(p0, null, ComposableBlock(slice, true, -1236118734), 3)

            val list = captured.content.items
            val size = list.size
            // Item keys and item content both come from the same list, and the content also
            // receives the context callback.
            val keys = ItemKeys(list)
            val itemContent = ItemContent(list, context)
            val content = ComposableBlock(itemContent, true, 802480018)
            (p0 as LazyScopeImpl).items(size, null, keys, content)
            Unit
        }
        27 -> {
            val captured = captured as UriOpener
            val context = context as SupportContact
            // Opens a fixed support URI; the contact object is cast but never read.
            captured.openUri("https://support.link.co/contact/email?skipVerification=true")
            Unit
        }
        28 -> {
            val rotationState = captured as ValueHolder
            val context = context as PaintBrush
            val p0 = p0 as PaintScope

            val stroke = p0.toPx(3)
            val sweep = p0.toPx(10)
            // Packed offsets and sizes hold x or width in the high 32 bits and y or height in the
            // low 32 bits; here y comes from the centre and width from the size.
            val centerY = Float.fromBits((p0.center() and 0xffffffffL).toInt())
            // Two extra circles cover the partly visible ends; width 100 px and step 10 px give
            // 12, so i runs from -1 to 11 and 13 circles are added.
            val arcsToDrawCount = (Float.fromBits((p0.size() shr 32).toInt()) / sweep).toInt() + 2
            val path = PathFactory.create()

            // Row of circles starting one step left of the visible area
            for (i in -1 until arcsToDrawCount) {
                // The rotation value shifts the whole row; with rotation 0, step 10 and i = -1, x
                // is -20.
                val x = (rotationState.getValue() as Number).toFloat() + i * sweep - sweep
                // Each circle's box starts at (x, centerY - stroke) and is 2 * stroke square, so
                // every circle has radius stroke and is vertically centred.
                val topLeft = ((centerY - stroke).toRawBits().toLong() and 0xffffffffL) or
                    (x.toRawBits().toLong() shl 32)
                val diameter = 2 * stroke
                val arcBounds = RectFactory.fromOffsetAndSize(
                    topLeft,
                    (diameter.toRawBits().toLong() shl 32) or (diameter.toRawBits().toLong() and 0xffffffffL)
                )
                val pathEffect = PathDirection.CounterClockwise
                // One RectF is made on first use and reused for every oval.
                if (path.bounds == null) {
                    path.bounds = RectF()
                }
                val bounds = path.bounds!!
                bounds.set(arcBounds.left, arcBounds.top, arcBounds.right, arcBounds.bottom)
                val nativePath = path.path
                nativePath.addOval(path.bounds!!, PathFactory.toNativeDirection(pathEffect))
            }

            val b = p0.drawContext()
            val l = b.currentSize()
            // The canvas is saved before clipping to the row of circles, and the finally block
            // restores it even if the fill throws.
            b.canvas().save()
            try {
                ((b.transform as TransformHolder).owner as DrawContextState).canvas().clipPath(path)
                val size = (Float.fromBits((p0.size() shr 32).toInt()).toRawBits().toLong() shl 32) or
                    ((2 * stroke).toRawBits().toLong() and 0xffffffffL)
                // Fills a full-width band 2 * stroke tall starting at centerY - stroke, which
                // shows only inside the clipped circles.
                PaintScope.fillRect(
                    p0,
                    context,
                    (0.0f.toRawBits().toLong() shl 32) or ((centerY - stroke).toRawBits().toLong() and 0xffffffffL),
                    size,
                    0.0f,
                    null,
                    null,
                    0,
                    120
                )
            } finally {
                DrawRestorer.restore(b, l)
            }
            Unit
        }
        else -> {
            // Any index other than 0 to 28 is taken as a challenge result, and completion is
            // launched in the activity's lifecycle scope.
            val captured = captured as Stripe3ds2TransactionActivity
            val context = context as ChallengeArgs
            val p0 = p0 as ChallengeResult
            CoroutineLauncher.launch(
                captured.lifecycleScope,
                null,
                null,
                ChallengeCompletionTask(captured, p0, context, null),
                3
            )
        }
    }
}
