/*
 * Routes one two-argument function object to about thirty UI, layout, animation and event
 * callbacks. Each instance holds two payload values, captured and extra, and switchId picks the
 * branch of invoke that casts them, together with p1 and p2, to the types it expects and forwards
 * them. Most branches treat p1 as a composer and p2 as an integer change mask, and either emit
 * their content or skip the group. A few branches take floats, a subcompose scope with
 * constraints, or a payment result with a session event instead. Branch 20 builds a second wrapper
 * with id 21, so subcomposed content runs back through this class; every branch except 20 returns
 * Completion.INSTANCE.
 */
package app.ui.compose

import base.Completion

import bottomsheet.SheetDestination
import bottomsheet.SheetNavigator

import buttons.ButtonConfig

import callbacks.CallbackLambda

import composables.ComposableBlock
import composables.ComposableBlocks

import composeutil.ButtonStates
import composeutil.FlowStates
import composeutil.SheetBanners

import constraints.PackedConstraints

import content.ActivityContent

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Theme
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionActivity
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingActivity
import com.stripe.android.paymentsheet.ui.PrimaryButton

import cvc.CvcInputController
import cvc.CvcScreens
import cvc.CvcViewModel
import ui.cvcrecollection.CvcViewState

import decor.DecorState
import decor.Decorator

import effects.EffectLambda

import events.PaymentEvents

import financial.NativeState

import flows.StateSource

import forms.FormModel

import foundation.Backgrounds
import foundation.ScrollPosition
import foundation.TagLambdas

import gestures.AnimationHandler
import gestures.AnimationTarget
import gestures.ScrollLogic

import graphics.ShapeDefaults

import handlers.HandlerLambda

import items.ItemCallbacks

import kotlin.jvm.internal.Ref

import layout.Arrangements
import layout.ColumnContentScope
import layout.ColumnPolicies
import layout.ConstrainedScope
import layout.DefaultColumnScope
import layout.InsetValues
import layout.Paddings
import layout.Sizing

import linking.LinkViewModel

import measure.LayoutPolicy
import measure.SubcomposeScope

import nav.RouteContent

import navigation.NavEntry

import node.NodeSetters

import pager.ItemFactory
import pager.ItemSlot
import pager.ItemSource
import pager.Items

import payments.CompleteFlowState
import payments.CustomFlowState
import payments.IconSpec
import payments.PaymentResult

import polling.PollingScreens
import polling.PollingUiState
import polling.PollingViewModel

import runtime.ComposeRuntime
import runtime.MutableValueState
import runtime.Slots
import runtime.UiComposer
import runtime.UiComposerImpl
import runtime.ValueState

import scope.EventScope

import screens.ScreenModel

import sections.SectionState
import sections.SectionViews

import semantics.SemanticsModifiers

import sessions.SessionElement
import sessions.SessionEvent

import sheet.BannerState
import sheet.HeaderState
import sheet.OptionsState

import sheetui.SheetLayouts

import styling.AppTheme
import styling.ThemeProvider

import theme.ThemeAccess

import themes.ThemeMapper

import ui.Alignments
import ui.EmptyModifier
import ui.ModifierMaterializer
import ui.UiModifier

import widgets.FlowMode
import widgets.TopBarState
import widgets.TopBars
import widgets.Widgets

/**
 * Spoločná implementácia Compose lámd a spätných volaní; vykonávaná vetva sa vyberá podľa [switchId].
 */
class ComposeLambdaWrapper(
    @JvmField val captured: Any?,
    @JvmField val switchId: Int,
    @JvmField val extra: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Takes the payload before the id: the third parameter is ignored and switchId comes from the
     * fourth, so (a, b, 0, 7) builds the same wrapper as the primary constructor called with (a,
     * 7, b).
     */
    constructor(captured: Any?, extra: Any?, unused: Int, switchId: Int) : this(captured, switchId, extra)

    /**
     * Builds the icon branch directly: switchId is fixed at 15, the tag goes into captured and the
     * icon into extra. Branch 15 casts them back in exactly this arrangement.
     */
    constructor(icon: IconSpec, tag: String) : this(tag, 15, icon)

    /**
     * The meaning of p1 and p2 depends on the branch, and every cast assumes the wrapper was built
     * with the matching payload. A wrapper whose captured or extra has another type is accepted by
     * the constructor and only fails with ClassCastException when invoked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Shared starting modifier for the padding, background and sizing chains built in branches
        // 2, 13 and 15.
        val modifierRoot = EmptyModifier.instance
        // Sentinel that the remembered-value checks compare against by identity. Seeing it means
        // nothing has been stored in that slot yet, so a callback has to be created.
        val empty = Slots.empty
        // Ids 0 through 28 have their own branches. Any other id, negative or larger, falls into
        // the list-item branch at the end.
        when (this.switchId) {
            0 -> {
                // Branch 0 never reads p2 and passes updateChangedFlags(1) as flags instead of a
                // caller mask. Branches 4, 6, 7, 14, 16 and 26 follow the same pattern.
                val key = this.captured as String
                val onChange = this.extra as ItemCallbacks
                val composer = p1 as UiComposer
                TextFieldRoot.content(
                    key,
                    onChange,
                    composer,
                    ComposeRuntime.updateChangedFlags(1),
                )
                return Completion.INSTANCE
            }

            1 -> {
                val activity = this.captured as CvcRecollectionActivity
                val state = this.extra as ValueState
                val composer = p1 as UiComposer
                val changed = p2 as Int
                val composerImpl = composer as UiComposerImpl
                // The skip test reads the two low bits of the mask. With changed = 2, (changed and
                // 3) != 2 is false and the low bit is 0. With changed = 3, it gives true and 1.
                // When shouldRun returns false, skipGroup leaves the earlier output in place and
                // none of the screen code runs.
                if (composerImpl.shouldRun(changed and 1, (changed and 3) != 2)) {
                    // state.value is read and cast to CvcViewState three separate times, so a
                    // state holding any other type throws here.
                    val lastFour = (state.value as CvcViewState).lastFour
                    val isTestMode = (state.value as CvcViewState).isTestMode
                    val cvcState = (state.value as CvcViewState).cvcState
                    // The value of h is cast to CvcViewModel. The handler below is rebuilt only
                    // when changedInstance reports that this instance differs from the last one.
                    val viewModel = activity.h.value as CvcViewModel
                    val viewModelChanged = composerImpl.changedInstance(viewModel)
                    var onAction = composerImpl.rememberedValue()
                    // A new bound reference to handleViewAction is stored when the view model
                    // changed or the slot is still empty. Otherwise the stored reference is
                    // reused, so the screen gets the same callback object while the view model
                    // stays the same.
                    if (viewModelChanged || onAction === empty) {
                        val reference = viewModel::handleViewAction
                        composerImpl.updateRememberedValue(reference)
                        onAction = reference
                    }
                    CvcScreens.recollectionScreen(
                        lastFour,
                        isTestMode,
                        cvcState,
                        onAction as Function1<Any?, Unit>,
                        composer,
                        0,
                    )
                } else {
                    composerImpl.skipGroup()
                }
                return Completion.INSTANCE
            }

            2 -> {
                val controller = this.captured as CvcInputController
                val state = this.extra as ValueState
                val composer = p1 as UiComposer
                val changed = p2 as Int
                val composerImpl = composer as UiComposerImpl
                if (composerImpl.shouldRun(changed and 1, (changed and 3) != 2)) {
                    // The modifier chain is built with the theme background first and the content
                    // padding wrapped around it. The rectangle shape comes from ShapeDefaults.
                    val background = Backgrounds.background(
                        modifierRoot,
                        ThemeAccess.current(composer).colors.background(),
                        ShapeDefaults.rectangle,
                    )
                    val padded = Paddings.padding(background, ThemeAccess.contentPadding())
                    // Column policy with top arrangement and start alignment; the trailing 0 is
                    // passed as flags.
                    val measurePolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0)
                    // Key hash, current locals and the materialized modifier are all obtained
                    // before the node is started, then handed to the node setters below.
                    val keyHash = composerImpl.compoundKeyHash.hashCode()
                    val locals = composerImpl.currentLocals()
                    val materialized = ModifierMaterializer.materialize(padded, composer)
                    val factory = NodeSetters.factory
                    // Node emission has a fixed order. startNode opens the node, which is created
                    // through the factory when the composer is inserting and reused otherwise. The
                    // setters apply the measure policy, locals, key hash, update hook and
                    // modifier. The children follow, and endGroup(true) closes the node, so these
                    // calls must stay paired and in this order.
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeRuntime.set(measurePolicy, NodeSetters.setMeasurePolicy, composer)
                    ComposeRuntime.set(locals, NodeSetters.setLocals, composer)
                    ComposeRuntime.setKeyHash(composer, keyHash, NodeSetters.setKeyHash)
                    ComposeRuntime.applyUpdate(composer, NodeSetters.onUpdate)
                    ComposeRuntime.set(materialized, NodeSetters.setModifier, composer)
                    // The header is emitted as the first child of the column, before the CVC
                    // field.
                    CvcScreens.header(composer, 0)
                    val lastFour = (state.value as CvcViewState).lastFour
                    val isEnabled = (state.value as CvcViewState).isEnabled
                    val cvcState = (state.value as CvcViewState).cvcState
                    // The onCvcChanged reference is remembered per controller instance, in the
                    // same way as the view-model handler in branch 1.
                    val controllerChanged = composerImpl.changedInstance(controller)
                    var onCvcChanged = composerImpl.rememberedValue()
                    if (controllerChanged || onCvcChanged === empty) {
                        val reference = controller::onCvcChanged
                        composerImpl.updateRememberedValue(reference)
                        onCvcChanged = reference
                    }
                    CvcScreens.cvcField(
                        lastFour,
                        isEnabled,
                        cvcState,
                        onCvcChanged as Function1<Any?, Unit>,
                        composer,
                        0,
                    )
                    // Closes the node opened by startNode. The true argument appears only in
                    // branches 2 and 13, which start a node; the group-only branches pass false.
                    composerImpl.endGroup(true)
                } else {
                    composerImpl.skipGroup()
                }
                return Completion.INSTANCE
            }

            3 -> {
                val activity = this.captured as PollingActivity
                // The value of i is read only at the point each path needs the view model.
                val viewModelLazy = activity.i
                val uiState: ValueState = this.extra as MutableValueState
                val composer = p1 as UiComposer
                val changed = p2 as Int
                val composerImpl = composer as UiComposerImpl
                if (composerImpl.shouldRun(changed and 1, (changed and 3) != 2)) {
                    // The QR screen is shown only when showQrCode is true and g of l() is
                    // non-null. For example, showQrCode true with g null still renders the polling
                    // screen.
                    val qrCodeUrl = activity.l().g
                    if ((uiState.value as PollingUiState).showQrCode && qrCodeUrl != null) {
                        // Each path opens a group with its own key, and each startGroup is paired
                        // with endGroup(false). Switching between QR and polling content therefore
                        // swaps one group for the other instead of sharing slots.
                        composerImpl.startGroup(172231591)
                        val label = activity.l().a
                        val viewModel = viewModelLazy.value as PollingViewModel
                        val viewModelChanged = composerImpl.changedInstance(viewModel)
                        // The hideQrCode reference is remembered per view-model instance and
                        // passed as the screen's zero-argument dismiss action.
                        var onDismiss = composerImpl.rememberedValue()
                        if (viewModelChanged || onDismiss === empty) {
                            val reference = viewModel::hideQrCode
                            composerImpl.updateRememberedValue(reference)
                            onDismiss = reference
                        }
                        PollingScreens.qrCodeScreen(qrCodeUrl, label, onDismiss as Function0<Unit>, composer, 0)
                        composerImpl.endGroup(false)
                    } else {
                        composerImpl.startGroup(172485791)
                        // The polling screen gets a null modifier and flags 0 on this path.
                        PollingScreens.pollingScreen(viewModelLazy.value as PollingViewModel, null, composer, 0)
                        composerImpl.endGroup(false)
                    }
                } else {
                    composerImpl.skipGroup()
                }
                return Completion.INSTANCE
            }

            4 -> {
                // Calls the polling screen again with the captured view model and modifier, which
                // may be null. p2 is not read.
                val viewModel = this.captured as PollingViewModel
                val modifier = this.extra as UiModifier?
                val composer = p1 as UiComposer
                PollingScreens.pollingScreen(viewModel, modifier, composer, ComposeRuntime.updateChangedFlags(1))
                return Completion.INSTANCE
            }

            5 -> {
                // Renders the captured entry through the route only when the group is not skipped;
                // flags are 0.
                val route = this.captured as RouteContent
                val entry = this.extra as NavEntry
                val composer = p1 as UiComposer
                val changed = p2 as Int
                val composerImpl = composer as UiComposerImpl
                if (composerImpl.shouldRun(changed and 1, (changed and 3) != 2)) {
                    route.render(entry, composer, 0)
                } else {
                    composerImpl.skipGroup()
                }
                return Completion.INSTANCE
            }

            6 -> {
                // Passes the captured form and event callback to the form section. p2 is not read.
                val form = this.captured as FormModel
                val onEvent = this.extra as Function1<Any?, Unit>
                val composer = p1 as UiComposer
                Widgets.formSection(form, onEvent, composer, ComposeRuntime.updateChangedFlags(1))
                return Completion.INSTANCE
            }

            7 -> {
                // Passes the captured session element and an optional modifier to the element
                // section. p2 is not read.
                val element = this.captured as SessionElement
                val modifier = this.extra as UiModifier?
                val composer = p1 as UiComposer
                Widgets.elementSection(element, modifier, composer, ComposeRuntime.updateChangedFlags(1))
                return Completion.INSTANCE
            }

            8 -> {
                // Renders flow content in Custom mode with a null third argument, the captured
                // scroll position and flags 48.
                val flowState = this.captured as CustomFlowState
                val scrollPosition = this.extra as ScrollPosition
                val composer = p1 as UiComposer
                val changed = p2 as Int
                val composerImpl = composer as UiComposerImpl
                if (composerImpl.shouldRun(changed and 1, (changed and 3) != 2)) {
                    Widgets.flowContent(flowState, FlowMode.Custom, null, scrollPosition, composer, 48)
                } else {
                    composerImpl.skipGroup()
                }
                return Completion.INSTANCE
            }

            9 -> {
                // Same as branch 8, but with a CompleteFlowState and FlowMode.Complete.
                val flowState = this.captured as CompleteFlowState
                val scrollPosition = this.extra as ScrollPosition
                val composer = p1 as UiComposer
                val changed = p2 as Int
                val composerImpl = composer as UiComposerImpl
                if (composerImpl.shouldRun(changed and 1, (changed and 3) != 2)) {
                    Widgets.flowContent(flowState, FlowMode.Complete, null, scrollPosition, composer, 48)
                } else {
                    composerImpl.skipGroup()
                }
                return Completion.INSTANCE
            }

            10 -> {
                val viewModel = this.captured as LinkViewModel
                val loading: ValueState = this.extra as MutableValueState
                val composer = p1 as UiComposer
                val changed = p2 as Int
                val composerImpl = composer as UiComposerImpl
                if (composerImpl.shouldRun(changed and 1, (changed and 3) != 2)) {
                    // The current screen is collected into a state. Its value, compared with
                    // changed rather than changedInstance, decides when topBarFlow() is called
                    // again, so the same flow is collected until the screen changes.
                    val screenState = FlowStates.collect(viewModel.navigationState.currentScreen, composer, 0)
                    val screenChanged = composerImpl.changed(screenState.value as ScreenModel)
                    var topBarFlow = composerImpl.rememberedValue()
                    if (screenChanged || topBarFlow === empty) {
                        topBarFlow = (screenState.value as ScreenModel).topBarFlow()
                        composerImpl.updateRememberedValue(topBarFlow)
                    }
                    val topBarState = FlowStates.collect(topBarFlow as StateSource, composer, 0).value as TopBarState
                    val canNavigateBack = viewModel.navigationState.canNavigateBack()
                    // The bar is enabled only while loading holds false. A null or non-Boolean
                    // value fails the cast.
                    val enabled = !(loading.value as Boolean)
                    val viewModelChanged = composerImpl.changedInstance(viewModel)
                    var onBack = composerImpl.rememberedValue()
                    // The handleBackPressed reference is remembered per view-model instance,
                    // separately from the top-bar flow stored above.
                    if (viewModelChanged || onBack === empty) {
                        val reference = viewModel::handleBackPressed
                        composerImpl.updateRememberedValue(reference)
                        onBack = reference
                    }
                    // After the composer, the top bar receives canNavigateBack and then enabled.
                    // Branch 27 fills the same two positions with its own enabled and idle values.
                    TopBars.topBar(
                        0.0f,
                        0,
                        topBarState,
                        onBack as Function0<Unit>,
                        composer,
                        canNavigateBack,
                        enabled,
                    )
                } else {
                    composerImpl.skipGroup()
                }
                return Completion.INSTANCE
            }

            11 -> {
                // Button state is produced by ButtonStates.remember from the captured config and
                // passed with e of the captured button; flags are 0.
                val config = this.captured as ButtonConfig
                val button = this.extra as PrimaryButton
                val composer = p1 as UiComposer
                val changed = p2 as Int
                val composerImpl = composer as UiComposerImpl
                if (composerImpl.shouldRun(changed and 1, (changed and 3) != 2)) {
                    Widgets.buttonContent(ButtonStates.remember(config, composer), button.e, composer, 0)
                } else {
                    composerImpl.skipGroup()
                }
                return Completion.INSTANCE
            }

            12 -> {
                // The entry's destination must be a SheetDestination, otherwise the cast throws.
                // Its content is invoked with the captured column scope, the entry and flags 0.
                val entry = this.captured as NavEntry
                val scope = this.extra as ColumnContentScope
                val composer = p1 as UiComposer
                val changed = p2 as Int
                val composerImpl = composer as UiComposerImpl
                if (composerImpl.shouldRun(changed and 1, (changed and 3) != 2)) {
                    val destination = entry.destination
                    (destination as SheetDestination).content.invoke(scope, entry, composer, 0)
                } else {
                    composerImpl.skipGroup()
                }
                return Completion.INSTANCE
            }

            13 -> {
                // Builds a column padded by the captured insets, with center arrangement and start
                // alignment. The captured block is then invoked inside it with DefaultColumnScope
                // and flags 6.
                val insets = this.captured as InsetValues
                val content = this.extra as ComposableBlock
                val composer = p1 as UiComposer
                val changed = p2 as Int
                val composerImpl = composer as UiComposerImpl
                if (composerImpl.shouldRun(changed and 1, (changed and 3) != 2)) {
                    // The same node emission sequence as branch 2 follows, but without a
                    // background and with the padding taken from insets.
                    val padded = Paddings.padding(modifierRoot, insets)
                    val measurePolicy = ColumnPolicies.columnPolicy(Arrangements.center, Alignments.start, composer, 6)
                    val keyHash = composerImpl.compoundKeyHash.hashCode()
                    val locals = composerImpl.currentLocals()
                    val materialized = ModifierMaterializer.materialize(padded, composer)
                    val factory = NodeSetters.factory
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeRuntime.set(measurePolicy, NodeSetters.setMeasurePolicy, composer)
                    ComposeRuntime.set(locals, NodeSetters.setLocals, composer)
                    ComposeRuntime.setKeyHash(composer, keyHash, NodeSetters.setKeyHash)
                    ComposeRuntime.applyUpdate(composer, NodeSetters.onUpdate)
                    ComposeRuntime.set(materialized, NodeSetters.setModifier, composer)
                    content.invoke(DefaultColumnScope.instance, composer, 6)
                    composerImpl.endGroup(true)
                } else {
                    composerImpl.skipGroup()
                }
                return Completion.INSTANCE
            }

            14 -> {
                // Passes the captured section state and an optional modifier to the section view.
                // p2 is not read.
                val section = this.captured as SectionState
                val modifier = this.extra as UiModifier?
                val composer = p1 as UiComposer
                SectionViews.section(section, modifier, composer, ComposeRuntime.updateChangedFlags(1))
                return Completion.INSTANCE
            }

            15 -> {
                val icon = this.extra as IconSpec
                val tag = this.captured as String
                val composer = p1 as UiComposer
                val changed = p2 as Int
                val composerImpl = composer as UiComposerImpl
                if (composerImpl.shouldRun(changed and 1, (changed and 3) != 2)) {
                    // The icon resource is resolved from icon of the IconSpec, with a null second
                    // argument and flags 6.
                    val iconRes = Widgets.iconResource(icon.icon, null, 6)
                    val alignment = Alignments.center
                    // Height 20 is applied first and width 24 second. The semantics modifier wraps
                    // that sized modifier and carries TagLambdas built from the captured tag.
                    val sized = Sizing.width(Sizing.height(modifierRoot, 20), 24)
                    Widgets.icon(
                        iconRes,
                        null,
                        alignment,
                        SemanticsModifiers.semantics(sized, false, TagLambdas(tag, 2)),
                        composer,
                        432,
                    )
                } else {
                    composerImpl.skipGroup()
                }
                return Completion.INSTANCE
            }

            16 -> {
                // Lets the captured decorator draw the captured state. p2 is not read.
                val decorator = this.captured as Decorator
                val decorState = this.extra as DecorState
                val composer = p1 as UiComposer
                decorator.decorate(decorState, composer, ComposeRuntime.updateChangedFlags(1))
                return Completion.INSTANCE
            }

            17 -> {
                // Frame callback: p1 is the animated value and p2 the velocity, both Float. The
                // target must also be an AnimationHandler, otherwise the cast throws.
                val target = this.captured as AnimationTarget
                val previous = this.extra as Ref.FloatRef
                val value = p1 as Float
                val velocity = p2 as Float
                (target as AnimationHandler).onFrame(value, velocity)
                // Recorded after onFrame returns, so any other wrapper holding the same FloatRef
                // measures its next delta from this value.
                previous.element = value
                return Completion.INSTANCE
            }

            18 -> {
                // Scroll callback: only p1 is read. For example, with previous at 10 and value 15,
                // the delta is 5. If consume returns 3, previous becomes 13, and the unconsumed 2
                // stays out of the tracked value.
                val previous = this.captured as Ref.FloatRef
                val scrollLogic = this.extra as ScrollLogic
                val value = p1 as Float
                val last = previous.element
                // Only the part actually consumed by the scroll logic is added to the tracked value.
                previous.element = scrollLogic.consume(value - last) + last
                return Completion.INSTANCE
            }

            19 -> {
                val state = this.captured as NativeState
                val activity = this.extra as FinancialConnectionsSheetNativeActivity
                val composer = p1 as UiComposer
                val changed = p2 as Int
                val composerImpl = composer as UiComposerImpl
                if (composerImpl.shouldRun(changed and 1, (changed and 3) != 2)) {
                    // d1 of the session manifest may be null. In that case, or when ThemeMapper
                    // returns null, AppTheme.fallback() is used, so the provider always receives a
                    // theme.
                    val theme: Theme? = state.session.manifest.d1
                    val appTheme = (if (theme != null) ThemeMapper.toAppTheme(theme) else null) ?: AppTheme.fallback()
                    ThemeProvider.provide(
                        appTheme,
                        ComposableBlocks.rememberBlock(1887094632, ActivityContent(21, activity), composer),
                        composer,
                        48,
                    )
                } else {
                    composerImpl.skipGroup()
                }
                return Completion.INSTANCE
            }

            20 -> {
                // Measure callback: p1 is the subcompose scope and p2 the packed constraints.
                val policy = this.captured as LayoutPolicy
                val content = this.extra as ComposableBlock
                val scope = p1 as SubcomposeScope
                val constraints = p2 as PackedConstraints
                // The constrained scope pairs the subcompose scope with the raw constraints value,
                // so the content can read both.
                val constrainedScope = ConstrainedScope(scope, constraints.value)
                // A nested wrapper with id 21 carries the content and the constrained scope.
                // Composing the subcomposed block therefore runs branch 21.
                val wrapper = ComposeLambdaWrapper(content, 21, constrainedScope)
                // Subcomposes under the slot key Completion.INSTANCE and passes the result, with
                // the same constraints, to policy.measure. Unlike every other branch, this one
                // returns the measurement.
                return policy.measure(
                    scope,
                    scope.subcompose(Completion.INSTANCE, ComposableBlock(wrapper, true, -431986394)),
                    constraints.value,
                )
            }

            21 -> {
                // Target of the wrapper built in branch 20: it invokes the content with the
                // constrained scope when the group is not skipped.
                val content = this.captured as ComposableBlock
                val constrainedScope = this.extra as ConstrainedScope
                val composer = p1 as UiComposer
                val changed = p2 as Int
                val composerImpl = composer as UiComposerImpl
                if (composerImpl.shouldRun(changed and 1, (changed and 3) != 2)) {
                    content.invoke(constrainedScope, composer, 0)
                } else {
                    composerImpl.skipGroup()
                }
                return Completion.INSTANCE
            }

            22 -> {
                val composer = p1 as UiComposer
                // Hosts the captured navigator with the captured content block, using
                // updateChangedFlags(49) as flags.
                SheetLayouts.navigatorHost(
                    this.captured as SheetNavigator,
                    this.extra as ComposableBlock,
                    composer,
                    ComposeRuntime.updateChangedFlags(49),
                )
                return Completion.INSTANCE
            }

            23 -> {
                val composer = p1 as UiComposer
                // Passes two captured blocks to the sheet layout with updateChangedFlags(55).
                // Branches 22 and 24 use 49.
                SheetLayouts.sheetLayout(
                    this.captured as ComposableBlock,
                    this.extra as ComposableBlock,
                    composer,
                    ComposeRuntime.updateChangedFlags(55),
                )
                return Completion.INSTANCE
            }

            24 -> {
                val composer = p1 as UiComposer
                // Provides the captured theme around the captured block, with
                // updateChangedFlags(49) as flags.
                ThemeProvider.provide(
                    this.captured as AppTheme,
                    this.extra as ComposableBlock,
                    composer,
                    ComposeRuntime.updateChangedFlags(49),
                )
                return Completion.INSTANCE
            }

            25 -> {
                // Event branch rather than UI: p1 is a PaymentResult and p2 a SessionEvent. There
                // is no skip check, and the handler receives the captured events object and event
                // scope.
                PaymentEvents.handle(
                    this.captured as PaymentEvents,
                    this.extra as EventScope,
                    p1 as PaymentResult,
                    p2 as SessionEvent,
                )
                return Completion.INSTANCE
            }

            26 -> {
                val composer = p1 as UiComposer
                // Shows the captured banner state with an optional modifier. p2 is not read.
                SheetBanners.banner(
                    this.captured as BannerState,
                    this.extra as UiModifier?,
                    composer,
                    ComposeRuntime.updateChangedFlags(1),
                )
                return Completion.INSTANCE
            }

            27 -> {
                val header = this.captured as HeaderState
                val onEvent = this.extra as Function1<*, *>
                val composer = p1 as UiComposer
                val changed = p2 as Int
                val composerImpl = composer as UiComposerImpl
                if (composerImpl.shouldRun(changed and 1, (changed and 3) != 2)) {
                    // Two callbacks are built from the same onEvent: CallbackLambda(8, onEvent)
                    // for back and CallbackLambda(9, onEvent) for close. Each is stored in its own
                    // remembered slot and rebuilt when onEvent changes.
                    val backChanged = composerImpl.changed(onEvent)
                    var onBack = composerImpl.rememberedValue()
                    if (backChanged || onBack === empty) {
                        onBack = CallbackLambda(8, onEvent)
                        composerImpl.updateRememberedValue(onBack)
                    }
                    // The back callback goes into the top-bar state built by the header. The close
                    // callback is passed to topBar directly.
                    val topBarState = header.topBarState(onBack as Function0<Unit>)
                    val enabled = header.enabled
                    // idle is the negation of isBusy and is passed after enabled.
                    val idle = !header.isBusy()
                    val closeChanged = composerImpl.changed(onEvent)
                    var onClose = composerImpl.rememberedValue()
                    if (closeChanged || onClose === empty) {
                        onClose = CallbackLambda(9, onEvent)
                        composerImpl.updateRememberedValue(onClose)
                    }
                    TopBars.topBar(
                        0.0f,
                        0,
                        topBarState,
                        onClose as Function0<Unit>,
                        composer,
                        enabled,
                        idle,
                    )
                } else {
                    composerImpl.skipGroup()
                }
                return Completion.INSTANCE
            }

            28 -> {
                val state = this.captured as OptionsState
                val onEvent = this.extra as Function1<*, *>
                val composer = p1 as UiComposer
                val changed = p2 as Int
                val composerImpl = composer as UiComposerImpl
                if (composerImpl.shouldRun(changed and 1, (changed and 3) != 2)) {
                    // The option fields are read from the captured state once per run and passed
                    // as separate arguments.
                    val isProcessing = state.isProcessing
                    val items = state.items
                    val selectedKey = state.selectedKey
                    val extraItems = state.extraItems
                    val style = state.style
                    val mode = state.mode
                    // HandlerLambda(10, onEvent) becomes the select handler and HandlerLambda(11,
                    // onEvent) the remove handler. Each is remembered and rebuilt when onEvent
                    // changes.
                    val selectChanged = composerImpl.changed(onEvent)
                    var onSelect = composerImpl.rememberedValue()
                    if (selectChanged || onSelect === empty) {
                        onSelect = HandlerLambda(10, onEvent)
                        composerImpl.updateRememberedValue(onSelect)
                    }
                    val selectHandler = onSelect as Function1<Any?, Unit>
                    val removeChanged = composerImpl.changed(onEvent)
                    var onRemove = composerImpl.rememberedValue()
                    if (removeChanged || onRemove === empty) {
                        onRemove = HandlerLambda(11, onEvent)
                        composerImpl.updateRememberedValue(onRemove)
                    }
                    // The fourth and the last three option arguments are null, and the two
                    // trailing integers are passed as flags.
                    Widgets.optionsSection(
                        isProcessing,
                        items,
                        selectedKey,
                        null,
                        extraItems,
                        selectHandler,
                        style,
                        mode,
                        onRemove as Function1<Any?, Unit>,
                        null,
                        null,
                        null,
                        composer,
                        3072,
                        3584,
                    )
                } else {
                    composerImpl.skipGroup()
                }
                return Completion.INSTANCE
            }

            else -> {
                // List-item branch: the factory's provider supplies the current item source, and
                // the slot remembers the item's key and last known index.
                val factory = this.captured as ItemFactory
                val slot = this.extra as ItemSlot
                val composer = p1 as UiComposer
                val changed = p2 as Int
                val composerImpl = composer as UiComposerImpl
                if (composerImpl.shouldRun(changed and 1, (changed and 3) != 2)) {
                    // The provider is invoked on every non-skipped run, so index checks use the
                    // source as it is now.
                    val source = factory.provider.invoke() as ItemSource
                    var index = slot.index
                    val key = slot.key
                    // The cached index is refreshed when the key has moved to another position.
                    if (index >= source.count() || source.keyAt(index) != key) {
                        // Checking the range first keeps keyAt from getting an index past the end.
                        // For example, with slot.index 5 and 5 items, the key is looked up. If it
                        // is found at 2, slot.index becomes 2. If it is missing, -1 is used for
                        // this run but slot.index stays 5.
                        index = source.indexOf(key)
                        if (index != -1) {
                            slot.index = index
                        }
                    }
                    // A found item is rendered with its index and the slot's key. A missing one
                    // gets an empty group under a different key, so each path is a balanced start
                    // and end pair.
                    if (index != -1) {
                        composerImpl.startGroup(-1664741271)
                        Items.itemContent(source, factory.holder, index, slot.key, composer, 0)
                        composerImpl.endGroup(false)
                    } else {
                        composerImpl.startGroup(-1664505826)
                        composerImpl.endGroup(false)
                    }
                    // The disposer EffectLambda(15, slot) is remembered per slot instance and
                    // registered as a disposable effect keyed on the key read at the start of this
                    // run.
                    val slotChanged = composerImpl.changedInstance(slot)
                    var disposer = composerImpl.rememberedValue()
                    if (slotChanged || disposer === empty) {
                        disposer = EffectLambda(15, slot)
                        composerImpl.updateRememberedValue(disposer)
                    }
                    ComposeRuntime.disposableEffect(key, disposer as Function1<Any?, Any?>, composer)
                } else {
                    composerImpl.skipGroup()
                }
                return Completion.INSTANCE
            }
        }
    }
}
