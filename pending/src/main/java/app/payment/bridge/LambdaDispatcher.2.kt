/*
 * Dispatches one two-argument callback type to 29 numbered behaviours plus a fallback, choosing by
 * caseId and casting captured and both arguments to the types that case expects. Many cases draw
 * composable content through Composer calls, guarding the work with shouldExecute and
 * skipToGroupEnd. The others build React Native event maps, order sheet events, update a state
 * flow, resize screen views or call native modules. Cases that compute a value return it directly,
 * and the rest fall through to Unit. A caseId paired with a captured object of the wrong type
 * fails its cast with ClassCastException.
 */
package app.payment.bridge

import android.app.RemoteAction
import android.view.textclassifier.TextClassification
import app.address.BillingDetails
import app.shoppay.ui.AnimatedSizeFactory
import app.challenge.BridgeEventsEffect
import app.challenge.ui.ComposeContentAlignment
import app.compose.Composer
import app.compose.ComposerEmpty
import app.compose.ComposerImpl
import app.compose.ComposerMarker
import app.compose.MutableStateBox
import app.screen.ComposeUtils
import app.compose.node.ComposeNodeSetters
import app.compose.ui.TextFieldController
import app.connections.ConnectionsScreenState
import app.connections.session.ConnectionsSessionState
import app.dispatch.DispatchTarget
import app.events.SheetResultEvent
import app.flow.ValueFlow
import app.forms.FieldEntry
import app.geometry.OffsetBox
import app.graphics.ColorValue
import app.graphics.GraphicsContent
import app.input.FieldState
import app.input.TextFieldRecord
import app.labels.LabelSource
import app.layout.BoxMeasurePolicy
import app.layout.DefaultsHelper
import app.material.SurfaceScaffold
import app.outcome.type.OutcomeEvent
import app.outcome.type.OutcomeType
import payment.processing.ParcelableState
import payment.processing.ProcessingType
import payment.sheet.Event
import payment.sheet.WalletType
import app.payment.bridge.ContentRenderer
import app.screens.ScreenEvent
import app.screens.layout.ComposeBacs
import app.screens.stack.ScreenViewHost
import app.session2.ConnectedState
import app.session2.DisconnectedState
import app.session2.SessionState
import app.session.label.LabelProvider
import app.stripe.model.CardBrandType
import app.stripe.model.PaymentSheetEvent
import app.stripe.model.SetupIntentState
import app.layout3.CardPickerState
import app.text.selection.RowColumnMeasurer
import app.text.selection.SelectionContent
import app.theme.FormScaffold
import app.theme.ThemeDefaults
import app.titles.CaptionSlot
import app.titles.HeaderSlot
import app.titles.LabelSlot
import app.titles.ShowIf
import app.titles.TitleSlot
import app.ui.callbacks.ContentPaddingDefaults
import app.ui.compose2.AnimationHelper
import app.ui.extras.ExtrasContent
import app.ui.modifier.AlignmentConstants
import app.ui.modifier.LayoutNodeBuilder
import app.ui.modifier.ModifierCompanion
import app.ui.support.ComposeStates
import app.uicore.StateCollector
import app.uicore.text.MediaPayload
import app.views.MainThreadAction
import app.compose.ChangedFlagsUtils
import app.wiring.ContentRegistry
import app.wiring.FontResult
import app.wiring.ProcessState
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.UiThreadUtil
import com.facebook.react.bridge.WritableMap
import com.facebook.react.uimanager.events.EventDispatcher
import com.sherpaonnx.SherpaOnnxModule
import com.stripe.android.challenge.confirmation.IntentConfirmationChallengeActivity
import com.stripe.android.paymentelement.embedded.manage.ManageActivity
import com.swmansion.reanimated.NativeProxy


// More of LambdaDispatcher (LambdaDispatcher.kt): its one member invoke, with the supertype it
// implements. Case 6 reads newer Stripe's embedded ManageActivity.m and case 28 its
// IntentConfirmationChallengeActivity, types in no served version (paymentsheet's releases end at
// 20.47.3, which has no paymentelement package), so the whole member waits here.
class LambdaDispatcher : Function2<Any?, Any?, Any?> {
    /**
     * p1 and p2 mean different things per case: a Composer and changed flags for most drawing
     * cases, two events for case 2, and width and height for case 9. Case 11 reads only p2, and
     * cases 3 and 13 read only p1.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // caseId and captured are set by the constructor and never change, so a given instance
        // always runs the same branch.
        when (caseId) {
            0 -> {
                // Draws the captured IntImage with flags from ComposerEmpty.updateChangedFlags(1).
                // Cases 7, 8, 10, 12, 26 and 27 and the fallback have the same shape for their own
                // types.
                val image = captured as IntImage
                val composer = p1 as Composer
                image.Content(composer, ComposerEmpty.updateChangedFlags(1))
            }
            1 -> { // Reports the sheet result (or the error map) back to JS.
                // gh holds both the presented sheet host and the isPresented flag, and this case
                // clears both whatever the outcome.
                val gh = captured as OutcomeEvent
                val ctx = gh.reactContext
                val errorMap = p1 as WritableMap?
                val billing = p2 as BillingDetails?
                val host = gh.sheetHost
                // The host is read before sheetHost is nulled two lines below, so the action
                // posted to the UI thread still gets the old host even though the field is already
                // cleared.
                if (host != null) {
                    UiThreadUtil.runOnUiThread(MainThreadAction(host, 1))
                }
                gh.sheetHost = null
                // A non-null billing selects OnSubmit with a built result map. A null one selects
                // OnError and forwards errorMap as it came, and errorMap may itself be null.
                if (billing != null) {
                    val root = Arguments.createMap()
                    val data = Arguments.createMap().also { dataMap ->
                        dataMap.putString("name", billing.name)
                        // Every address field is read with a safe call, so a null address gives
                        // null for all six keys instead of throwing.
                        dataMap.putMap(
                            "address",
                            Arguments.createMap().also { addr ->
                                addr.putString("city", billing.address?.city)
                                addr.putString("country", billing.address?.country)
                                addr.putString("line1", billing.address?.line1)
                                addr.putString("line2", billing.address?.line2)
                                addr.putString("postalCode", billing.address?.postalCode)
                                addr.putString("state", billing.address?.state)
                            },
                        )
                        dataMap.putString("phone", billing.phone)
                        // A null isCheckboxSelected is sent as false, so the map always carries a
                        // boolean under this key.
                        dataMap.putBoolean("isCheckboxSelected", billing.isCheckboxSelected ?: false)
                    }
                    root.putMap("result", data)
                    // Both branches build a SheetResultEvent with the same ctx.b and gh.id and
                    // hand it to Y_2.c(ctx).c. Only the outcome type and the payload differ.
                    com.facebook.react.uimanager.Y_2.c(ctx).c(
                        SheetResultEvent(
                            ctx.b,
                            gh.id,
                            OutcomeType.OnSubmit,
                            root,
                        ),
                    )
                } else {
                    com.facebook.react.uimanager.Y_2.c(ctx).c(
                        SheetResultEvent(
                            ctx.b,
                            gh.id,
                            OutcomeType.OnError,
                            errorMap,
                        ),
                    )
                }
                // This runs after either branch has handed off its event, so the flag is cleared
                // on both submit and error.
                gh.isPresented = false
            }
            2 -> { // Comparator that puts entries with the captured id first.
                val placedSentinel = captured as PaymentSheetEvent
                val a = p1 as PaymentSheetEvent
                val b = p2 as PaymentSheetEvent
                // Example with captured id 7: a.id 7 gives -1 and a sorts first, b.id 7 gives 1,
                // and neither gives 0. With 0, a stable sort keeps the other entries in their
                // order. If both ids match, the a check wins and -1 is returned.
                return when {
                    a.id == placedSentinel.id -> -1
                    b.id == placedSentinel.id -> 1
                    else -> 0
                }
            }
            3 -> {
                val builder = captured as DispatchTarget
                val arriving = p1 as ParcelableState
                // The arriving ParcelableState goes unchanged to the captured target's handler,
                // and p2 is ignored.
                builder.handler.handle(arriving)
            }
            4 -> {
                val box = captured as Event
                // available and label come straight from the callback, may be null, and are passed
                // unchanged into ChangedFlagsUtils.build.
                val available = p1 as Boolean?
                val label = p2 as String?
                val cfg = box.enabled
                // fab is true only when box.walletTypes contains WalletType.ShopPay.
                val fab = box.walletTypes.contains(WalletType.ShopPay)
                val t = box.items()
                val btnStyle = ProcessingType.Pay
                // applePayMode is true exactly when box.intent is a SetupIntentState instance. Any
                // other intent type, or null, gives false.
                val applePayMode = box.intent is SetupIntentState
                val rfd = box.displayOptions
                val ac = box.displayConfig
                val defBtn = ContentPaddingDefaults(19)
                val primaryBtn = ContentPaddingDefaults(20)
                // The literal arguments are the same on every call, so only the values read from
                // box and the two callback arguments vary between invocations.
                return ChangedFlagsUtils.build(
                    available, label, cfg, fab, btnStyle, true, t,
                    null, defBtn, primaryBtn, ContentPaddingDefaults(21),
                    applePayMode, emptyList(), null,
                    false, ac, rfd, 0x00E000,
                )
            }
            5 -> { // Atomically replaces the label in the state flow.
                val userInfo = captured as ProcessState
                val ctxState = p1 as LabelProvider?
                val stateFlow = (userInfo.viewModel as ContentRegistry).stateFlow
                // Each pass reads the current value and proposes a copy carrying ctxState. If
                // another writer changed the flow in between, compareAndSet returns false and the
                // loop retries on the fresh value, so no concurrent update is overwritten.
                do {
                    val current = stateFlow.value
                } while (!stateFlow.compareAndSet(
                        current,
                        FontResult.copy(current as FontResult, null, false, null, false, null, ctxState, null, 191),
                    )
                )
            }
            6 -> {
                val scrollEnabledFn = captured as SessionState
                val composer = p1 as Composer
                val changed = p2 as Int
                val unusedId = ManageActivity.m
                // jBool is false only when the two low bits of changed are exactly 2. For example,
                // changed 2 or 6 gives false, while 0, 1 or 3 give true. Together with bit 0, it
                // lets shouldExecute decide between running and skipping.
                val jBool = (changed and 3) != 2
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed and 1, jBool)) {
                    val unusedTheme = ThemeDefaults.current
                    val pagePadding = FormScaffold.insets()
                    // stateFlow() is called again only when the composer reports that
                    // scrollEnabledFn changed or the slot is still empty. Otherwise the remembered
                    // flow is reused, so collectAsState keeps observing the same flow across
                    // passes.
                    val observed = composerImpl.changed(scrollEnabledFn)
                    var stateItem = composerImpl.rememberedValue()
                    if (observed || stateItem === ComposerMarker.empty) {
                        stateItem = scrollEnabledFn.stateFlow()
                        composerImpl.updateRememberedValue(stateItem)
                    }
                    val flow = StateCollector.collectAsState(stateItem as ValueFlow, composer, 0)
                    // A null value from the flow means nothing is shown above the session content.
                    val pagerState = flow.value as LabelProvider?
                    val row = ModifierCompanion.instance
                    // The two branches open groups with different keys, so switching between null
                    // and non-null replaces that group instead of reusing it. The single
                    // end(false) below closes whichever group was opened.
                    if (pagerState == null) {
                        composerImpl.startReplaceGroup(-358399850)
                    } else {
                        composerImpl.startReplaceGroup(-358399849)
                        MediaPayload.Show(
                            ComposeStates.resolve(pagerState, composer),
                            DefaultsHelper.windowInsetsPadding(
                                DefaultsHelper.padding(row, 0f, 0f, 0f, 16, 7),
                                pagePadding,
                            ),
                            composer,
                            0,
                            0,
                        )
                    }
                    composerImpl.end(false)
                    // Emits a layout node holding the session content.
                    val boxed = AnimatedSizeFactory.animateContentSize(row, null, 3)
                    val policy = BoxMeasurePolicy.create(AlignmentConstants.topStart, false)
                    // Folds the 64-bit compound key into an Int. For example, 0x100000002 becomes
                    // 1 xor 2 = 3.
                    val hashCode = java.lang.Long.hashCode(composerImpl.compoundKeyHash)
                    val localMap = composerImpl.currentCompositionLocalMap()
                    val modifier = LayoutNodeBuilder.materialize(boxed, composer)
                    val factory = ComposeNodeSetters.factory
                    // The node is created on insertion and reused otherwise. The setters that
                    // follow configure it in a fixed order: measure policy, locals, key hash, then
                    // initNode, and only after that the modifier.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposerEmpty.set(policy, ComposeNodeSetters.setMeasurePolicy, composer)
                    ComposerEmpty.set(localMap, ComposeNodeSetters.setResolvedCompositionLocals, composer)
                    ComposerEmpty.setCompositeKeyHash(
                        composer,
                        hashCode,
                        ComposeNodeSetters.setCompositeKeyHash,
                    )
                    ComposerEmpty.initNode(composer, ComposeNodeSetters.applyInitial)
                    ComposerEmpty.set(modifier, ComposeNodeSetters.setModifier, composer)
                    // The children are emitted after the node is set up and before end(true),
                    // which closes the node group. Moving this call outside that span would place
                    // the content outside the box.
                    scrollEnabledFn.Content(composer, 0)
                    composerImpl.end(true)
                } else {
                    // When shouldExecute says the earlier output can stand, none of the flow
                    // collection or node emission runs.
                    composerImpl.skipToGroupEnd()
                }
            }
            7 -> {
                val sizingFn = captured as ConnectedState
                val composer = p1 as Composer
                sizingFn.Content(composer, ComposerEmpty.updateChangedFlags(1))
            }
            8 -> {
                val subtreeIsTarget = captured as DisconnectedState
                val composer = p1 as Composer
                subtreeIsTarget.Content(composer, ComposerEmpty.updateChangedFlags(1))
            }
            9 -> { // Updates the content size, then notifies JS through the event dispatcher.
                val initVal = captured as ContentRenderer
                val width = p1 as Int
                val height = p2 as Int
                // The new width and height fill the two size slots, the density converts them for
                // the content view, and the last argument stays 24 with the other slots null.
                ComposeBacs.update(
                    initVal.contentView,
                    initVal.resources.displayMetrics.density,
                    width,
                    height,
                    null,
                    null,
                    24,
                )
                // The ScreenEvent carries the emitter's view tag and is dispatched only after the
                // update, so it always follows the size change.
                val emitter = initVal.`getEventEmitter$react_native_screens_release`()
                (emitter.dispatcher as EventDispatcher).c(
                    ScreenEvent(
                        com.facebook.react.uimanager.Y_2.e(emitter.reactContext as ReactContext),
                        emitter.viewTag,
                        1,
                    ),
                )
            }
            10 -> {
                val layoutInfo = captured as TextFieldController
                val composer = p1 as Composer
                RowColumnMeasurer.Content(layoutInfo, composer, ComposerEmpty.updateChangedFlags(1))
            }
            11 -> {
                val cbBase = captured as CardPickerState
                // p1 is ignored. The drag offset arrives packed in OffsetBox.packedValue and
                // reaches onDrag as that single value.
                cbBase.onDrag((p2 as OffsetBox).packedValue)
            }
            12 -> {
                val wrappee = captured as SelectionContent
                val composer = p1 as Composer
                wrappee.Content(composer, ComposerEmpty.updateChangedFlags(1))
            }
            13 -> {
                val scrollEnabled = captured as ScreenViewHost
                val defaultAngle = p1 as Int
                // Unlike case 9, this case fills only the defaultAngle slot and targets the host's
                // footer view, not the host itself.
                val vg = scrollEnabled.footer
                ComposeBacs.update(
                    vg.contentView,
                    vg.resources.displayMetrics.density,
                    null,
                    null,
                    null,
                    defaultAngle,
                    14,
                )
            }
            // Cases 14 and 15 pass captured and both arguments to static helpers and return those
            // helpers' results rather than Unit.
            14 -> return SherpaOnnxModule.e(captured as SherpaOnnxModule, p1 as String?, p2 as Int?)
            15 -> return NativeProxy.d(captured as NativeProxy, p1 as Int?, p2 as JavaOnlyMap?)
            16 -> {
                val state = captured as LabelSource
                val composer = p1 as Composer
                val composerImpl = composer as ComposerImpl
                // The read sits inside its own replace group, which is opened and closed around
                // it, so cases 16 to 18 return a value while leaving the composer's groups
                // balanced.
                composerImpl.startReplaceGroup(666084174)
                val value = state.label
                composerImpl.end(false)
                return value
            }
            17 -> {
                val entityRef = captured as TextClassification
                val composer = p1 as Composer
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceGroup(950061013)
                val value = java.lang.String.valueOf(entityRef.label)
                composerImpl.end(false)
                return value
            }
            18 -> {
                val state = captured as RemoteAction
                val composer = p1 as Composer
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceGroup(-1376593684)
                // toString turns the CharSequence title into a plain String for the caller.
                val value = state.title.toString()
                composerImpl.end(false)
                return value
            }
            19 -> {
                val s = captured as FieldState
                val enabled = p1 as Boolean
                val defaultValue = p2 as String
                val name = s.identifier
                // FieldEntry takes the default text first and the enabled flag second, the reverse
                // of the callback's order. The returned map always holds exactly one entry, keyed
                // by s.identifier.
                val pattern = FieldEntry(defaultValue, enabled)
                return mapOf(Pair(name, pattern))
            }
            20 -> {
                val subState = captured as TextFieldRecord
                val brand = p1 as CardBrandType
                val fieldValue = p2 as String
                val tree = subState.cvcStateFactory
                // The state is decided from the brand, the entered text and that brand's
                // maxCvcLength, with an empty list passed as the second input.
                val wrapper = brand.maxCvcLength()
                return tree.determineState(brand, emptyList(), fieldValue, wrapper)
            }
            21 -> {
                val condition = captured as ShowIf
                val composer = p1 as Composer
                val changed = p2 as Int
                val presence = composer as ComposerImpl
                // Cases 21 to 25 run this same body for five slot types, reading content.title
                // from each and checking the same two low bits of changed as case 6.
                if (presence.shouldExecute(
                        changed and 1,
                        (changed and 3) != 2,
                    )
                ) {
                    // A null title is drawn as an empty string rather than throwing.
                    val text = condition.content.title
                    AnimationHelper.TitleText(
                        0,
                        6,
                        null,
                        text?.text ?: "",
                        composer,
                        false,
                    )
                } else {
                    // When skipped, nothing is read from condition, so a changed title shows only
                    // on a pass that executes.
                    presence.skipToGroupEnd()
                }
            }
            22 -> {
                val cfg = captured as TitleSlot
                val composer = p1 as Composer
                val changed = p2 as Int
                val presence = composer as ComposerImpl
                if (presence.shouldExecute(
                        changed and 1,
                        (changed and 3) != 2,
                    )
                ) {
                    val text = cfg.content.title
                    AnimationHelper.TitleText(
                        0,
                        6,
                        null,
                        text?.text ?: "",
                        composer,
                        false,
                    )
                } else {
                    presence.skipToGroupEnd()
                }
            }
            23 -> {
                val handle = captured as HeaderSlot
                val composer = p1 as Composer
                val changed = p2 as Int
                val authorizeContinuation = composer as ComposerImpl
                if (authorizeContinuation.shouldExecute(
                        changed and 1,
                        (changed and 3) != 2,
                    )
                ) {
                    val text = handle.content.title
                    AnimationHelper.TitleText(
                        0,
                        6,
                        null,
                        text?.text ?: "",
                        composer,
                        false,
                    )
                } else {
                    authorizeContinuation.skipToGroupEnd()
                }
            }
            24 -> {
                val state = captured as CaptionSlot
                val composer = p1 as Composer
                val changed = p2 as Int
                val authorizeContinuation = composer as ComposerImpl
                if (authorizeContinuation.shouldExecute(
                        changed and 1,
                        (changed and 3) != 2,
                    )
                ) {
                    val text = state.content.title
                    AnimationHelper.TitleText(
                        0,
                        6,
                        null,
                        text?.text ?: "",
                        composer,
                        false,
                    )
                } else {
                    authorizeContinuation.skipToGroupEnd()
                }
            }
            25 -> {
                val state = captured as LabelSlot
                val composer = p1 as Composer
                val changed = p2 as Int
                val authorizeContinuation = composer as ComposerImpl
                if (authorizeContinuation.shouldExecute(
                        changed and 1,
                        (changed and 3) != 2,
                    )
                ) {
                    val text = state.content.title
                    AnimationHelper.TitleText(
                        0,
                        6,
                        null,
                        text?.text ?: "",
                        composer,
                        false,
                    )
                } else {
                    authorizeContinuation.skipToGroupEnd()
                }
            }
            26 -> {
                val sessionState = captured as ConnectionsSessionState
                val composer = p1 as Composer
                AnimationHelper.SessionContent(sessionState, composer, ComposerEmpty.updateChangedFlags(1))
            }
            27 -> {
                val screenState = captured as ConnectionsScreenState
                val composer = p1 as Composer
                AnimationHelper.ConnectionsContent(screenState, composer, ComposerEmpty.updateChangedFlags(1))
            }
            28 -> { // Remembers a shared flag, starts the "BridgeEvents" effect and emits the surface.
                val activity = captured as IntentConfirmationChallengeActivity
                val composer = p1 as Composer
                val epoch = p2 as Int
                val unusedIndex = IntentConfirmationChallengeActivity.i
                val transient = composer as ComposerImpl
                if (transient.shouldExecute(
                        epoch and 1,
                        (epoch and 3) != 2,
                    )
                ) {
                    var remembered = transient.rememberedValue()
                    // The flag is created once with TRUE when its slot is empty. Unlike the effect
                    // below, it is not rebuilt when the activity changes.
                    if (remembered === ComposerMarker.empty) {
                        remembered = ComposerEmpty.mutableStateOf(java.lang.Boolean.TRUE)
                        transient.updateRememberedValue(remembered)
                    }
                    val savedDirection = remembered as MutableStateBox
                    // The effect is rebuilt when a different activity instance arrives or its slot
                    // is empty. It and the surface content get the same savedDirection box, so
                    // both read and write one shared flag.
                    val prereq = transient.changedInstance(activity)
                    var next = transient.rememberedValue()
                    if (prereq || next === ComposerMarker.empty) {
                        next = BridgeEventsEffect(
                            activity,
                            savedDirection,
                            null,
                        )
                        transient.updateRememberedValue(next)
                    }
                    // The remembered effect object is cast to Function2 and started under the
                    // fixed key "BridgeEvents".
                    ComposerEmpty.launchedEffect("BridgeEvents", next as Function2<*, *, *>, composer)
                    // The surface has a transparent color, and its content comes from
                    // ComposeUtils.rememberLambda under a fixed key, wrapping
                    // ComposeContentAlignment built from the activity, 11 and the shared flag.
                    SurfaceScaffold.Surface(
                        null, null, null, null, null, null,
                        0, false, null, 0f, 0L, 0L, 0L, ColorValue.transparent,
                        0L,
                        ComposeUtils.rememberLambda(
                            1651918913,
                            ComposeContentAlignment(
                                activity,
                                11,
                                savedDirection,
                            ),
                            composer,
                        ),
                        composer,
                        0, 12779520, 0x17FFF,
                    )
                } else {
                    transient.skipToGroupEnd()
                }
            }
            else -> {
                // Any caseId outside 0 to 28, including a negative one, lands here and requires
                // captured to be a GraphicsContent.
                val wrapperInfo = captured as GraphicsContent
                val composer = p1 as Composer
                ExtrasContent.render(wrapperInfo, composer, ComposerEmpty.updateChangedFlags(1))
            }
        }
        // Reached by every case that did not return, so the drawing and side-effect cases yield
        // Unit.
        return Unit
    }
}
