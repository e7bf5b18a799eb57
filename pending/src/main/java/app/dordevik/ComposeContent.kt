/*
 * Packs the bodies of many small composable lambdas, plus one conversion callback, into a single
 * Function2. The integer variant picks which body invoke runs. Each instance captures up to five
 * values in untyped fields, and each branch casts them back to the types it expects, so
 * constructor arguments must follow that branch's order. Composable branches read the composer and
 * changed flags from the two arguments and skip their group when the flags allow it. Otherwise
 * they either forward to a screen function or emit layout nodes directly through the composer.
 * Variant 12 instead takes an output path and a success flag and settles a bridge promise.
 */
package app.dordevik

import actions.BoundAction
import activitycontent.ContentLambda
import args.ActivityArgs
import app.bottomsheet.BottomSheetNavigator
import callbacks.ListContentCallback
import callbacks.SizeChangeCallback
import callbacks.StateCallback
import callbacks.TextContentCallback
import com.facebook.react.bridge.Promise
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity
import components.LazyColumns
import components.PanelScreens
import components.TextParsing
import composables.BackHandlers
import composables.FlowScreens
import conversion.ConversionLog
import conversion.ConversionTasks
import core.UnitValue
import detailui.DetailScreens
import draw.AlphaModifiers
import flows.StateFlow
import focus.FocusModifiers
import foundation.ScrollModifiers
import foundation.ScrollState
import graphics.Images
import inputs.InputFields
import inputs.PrimaryInputState
import inputs.SecondaryFields
import inputs.SecondaryInputState
import interaction.ExtraModifiers
import java.io.File
import kotlin.jvm.internal.Ref
import lambdas.ComposableLambdaImpl
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.ColumnScopeInstance
import layout.InsetsHolders
import layout.LayoutModifiers
import app.layout.PaddingValues
import layout.PaddingValuesImpl
import layout.RowPolicies
import layout.RowScopeInstance
import layout.SizeModifiers
import layout.VerticalArrangement
import layoutcallbacks.LayoutCallbacks
import lazylist.LazyListState
import models.AccountPickerPayload
import navigation.NavigationController
import node.NodeOperations
import overlay.OverlayContent
import painting.ImagePainter
import panels.PanelState
import platform.TestTags
import app.compose.Composer
import app.compose.ComposerEmpty
import runtime.ComposerHelpers
import runtime.ComposerImpl
import runtime.MutableState
import runtime.State
import screenmodels.ScreenModel
import screens.ScreenPayload
import screens.Screens
import semantics.SemanticsModifiers
import semanticsblocks.SemanticsBlock
import sessiondata.SessionDetails
import sheetui.Buttons
import sheetui.SheetComponents
import signupforms.SignupFormState
import signupui.FooterVariant
import signupui.SecondaryFieldContent
import signupui.SignupComponents
import textstyle.StyleSpec
import theme.ColorPalette
import theme.ThemeLocals
import app.theme.Typography
import ui.Alignments
import ui.ModifierCompanion
import ui.ModifierMaterializer
import ui.UiModifier
import unit.Density
import unit.Dp
import viewmodel.AsyncResult
import viewmodel.Loading

// Shared body for several captured composables and callbacks; [variant] selects which one runs.
class ComposeContent : Function2<Any?, Any?, Any?> {
    /**
     * Chooses the branch of invoke: values 0 to 12 each have their own branch, and any other value
     * runs the panel branch under else.
     */
    @JvmField val variant: Int
    /**
     * These fields hold the captured values, and their types depend on variant. Invoke casts them
     * back, so a value of the wrong type for the chosen variant fails with ClassCastException only
     * when invoke runs, not when the object is built.
     */
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val fourth: Any?
    @JvmField val fifth: Any?

    constructor(
        density: Density,
        content: ComposableLambdaImpl,
        painter: ImagePainter,
        progress: State<*>,
        height: MutableState<*>,
    ) {
        // This typed constructor serves the box-with-image body. It fixes variant to 1 and stores
        // density, content, painter, progress and height in the order that branch casts them.
        variant = 1
        first = density
        second = content
        third = painter
        fourth = progress
        fifth = height
    }

    /**
     * Composable branches read arg1 as the composer and arg2 as the Int changed flags, while
     * variant 12 reads an output path and a success flag. The forwarding branches (4, 6, 9, 10, 11
     * and else) never read arg2. Every branch returns UnitValue.INSTANCE.
     */
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        val emptyModifier = ModifierCompanion.INSTANCE
        // Compared by identity against rememberedValue to detect that nothing has been stored yet
        // at this slot, which forces the callback to be built on first composition.
        val empty = ComposerEmpty.EMPTY
        val unitValue = UnitValue.INSTANCE
        when (variant) {
            0 -> {
                // Variant 0 wraps a bottom sheet layout for the sheet activity in an
                // always-enabled back handler.
                val activity = first as FinancialConnectionsSheetNativeActivity
                val navigationController = second as NavigationController
                val bottomSheetNavigator = third as BottomSheetNavigator
                val state = fourth as State<*>
                val activityArgs = fifth as ActivityArgs
                val composer = arg1 as Composer
                val changed = arg2 as Int
                // shouldRun is false only when the low two bits of changed equal 2. For example,
                // changed 2 gives false, while changed 0 or 1 gives true. shouldExecute combines
                // this with bit 0 to decide between running the body and skipping the group.
                val shouldRun = (changed and 3) != 2
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed and 1, shouldRun)) {
                    // The back callback is rebuilt whenever the activity or the navigation
                    // controller instance differs from the last composition; otherwise the
                    // remembered callback is reused.
                    val invalid = composerImpl.changedInstance(activity) or
                        composerImpl.changedInstance(navigationController)
                    var onBack = composerImpl.rememberedValue()
                    if (invalid || onBack === empty) {
                        onBack = BoundAction(activity, 28, navigationController)
                        composerImpl.updateRememberedValue(onBack)
                    }
                    BackHandlers.backHandler(true, onBack as Function0<*>, composer, 6, 0)
                    // The sheet content is a lambda remembered under a fixed key that captures the
                    // activity, state, navigation controller and activity args.
                    SheetComponents.bottomSheetLayout(
                        bottomSheetNavigator,
                        ComposableLambdas.remember(
                            712780309,
                            ContentLambda(activity, state, navigationController, activityArgs, 3),
                            composer,
                        ),
                        composer,
                        48,
                    )
                } else {
                    // When the body is not run, skipToGroupEnd moves the composer past this group
                    // without emitting anything new.
                    composerImpl.skipToGroupEnd()
                }
                return unitValue
            }
            // Variant 1 emits a centered box holding a padded row of content followed by an image,
            // cross-faded by progress: the row gets alpha 1 minus progress and the image gets
            // alpha progress.
            1 -> {
                val density = first as Density
                val content = second as ComposableLambdaImpl
                val painter = third as ImagePainter
                val progress = fourth as State<*>
                val height = fifth as MutableState<*>
                val composer = arg1 as Composer
                val changed = arg2 as Int
                val shouldRun = (changed and 3) != 2
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed and 1, shouldRun)) {
                    val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.CENTER, false)
                    // The Long compound key hash is folded to an Int with Long.hashCode, which
                    // XORs its high and low 32 bits. The result is then recorded on the node.
                    val keyHash = java.lang.Long.hashCode(composerImpl.compoundKeyHash)
                    val localMap = composerImpl.currentCompositionLocalMap()
                    val boxModifier = ModifierMaterializer.materialize(emptyModifier, composer)
                    val constructor = NodeOperations.CONSTRUCTOR
                    // Opens the outer box node. A new node is created from CONSTRUCTOR only while
                    // inserting; otherwise the existing node is reused. The setters that follow
                    // write policy, locals, key hash and modifier onto whichever node is current,
                    // and the final end(true) of this branch closes it.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = NodeOperations.SET_MEASURE_POLICY
                    ComposerHelpers.set(boxPolicy, setMeasurePolicy, composer)
                    val setLocals = NodeOperations.SET_RESOLVED_LOCALS
                    ComposerHelpers.set(localMap, setLocals, composer)
                    val setKeyHash = NodeOperations.SET_COMPOUND_KEY_HASH
                    ComposerHelpers.setCompoundKeyHash(composer, keyHash, setKeyHash)
                    val onDeactivated = NodeOperations.APPLY_ON_DEACTIVATED
                    ComposerHelpers.applyNodeCheck(composer, onDeactivated)
                    val setModifier = NodeOperations.SET_MODIFIER
                    ComposerHelpers.set(boxModifier, setModifier, composer)
                    // Worked example: with progress at 0.25 the row is drawn at alpha 0.75 and the
                    // image at 0.25. At progress 1 the row alpha is 0 and the image is fully
                    // opaque.
                    val fadedModifier = AlphaModifiers.alpha(emptyModifier, 1.0f - (progress.value as Number).toFloat())
                    // This replace group contains nothing conditional; it only brackets building
                    // the uniform padding of 16 on all four sides.
                    composerImpl.startReplaceGroup(-982635024)
                    val padding = 16f
                    val paddingValues = PaddingValuesImpl(padding, padding, padding, padding)
                    composerImpl.end(false)
                    val paddedModifier = LayoutModifiers.padding(fadedModifier, paddingValues)
                    // The size-change callback captures density and the height state. It is
                    // rebuilt only when density changes or nothing is remembered yet.
                    val densityChanged = composerImpl.changed(density)
                    var onSizeChanged = composerImpl.rememberedValue()
                    if (densityChanged || onSizeChanged === empty) {
                        onSizeChanged = SizeChangeCallback(density, height, 1)
                        composerImpl.updateRememberedValue(onSizeChanged)
                    }
                    val measuredModifier = LayoutCallbacks.onSizeChanged(paddedModifier, onSizeChanged as Function1<*, *>)
                    val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, Alignments.TOP, composer, 0)
                    val rowKeyHash = java.lang.Long.hashCode(composerImpl.compoundKeyHash)
                    val rowLocalMap = composerImpl.currentCompositionLocalMap()
                    val rowModifier = ModifierMaterializer.materialize(measuredModifier, composer)
                    // The row node is nested inside the box because the box has not been ended
                    // yet. It follows the same create-or-reuse and setter sequence as the box.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposerHelpers.set(rowPolicy, setMeasurePolicy, composer)
                    ComposerHelpers.set(rowLocalMap, setLocals, composer)
                    ComposerHelpers.setCompoundKeyHash(composer, rowKeyHash, setKeyHash)
                    ComposerHelpers.applyNodeCheck(composer, onDeactivated)
                    ComposerHelpers.set(rowModifier, setModifier, composer)
                    // Content runs in row scope with flags 6. The end(true) right after closes the
                    // row, so the image that follows becomes the box's second child rather than
                    // part of the row.
                    content.invoke(RowScopeInstance.INSTANCE, composer, 6)
                    composerImpl.end(true)
                    // The image height is read from height.value as a Dp, so it tracks whatever
                    // that state holds. Its alpha reads the same progress value as the row's fade,
                    // in the opposite direction.
                    Images.image(
                        AlphaModifiers.alpha(
                            SizeModifiers.height(emptyModifier, (height.value as Dp).value),
                            (progress.value as Number).toFloat(),
                        ),
                        2,
                        painter,
                        composer,
                        432,
                        0,
                    )
                    // Closes the outer box opened at the start of this branch.
                    composerImpl.end(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unitValue
            }
            // Variant 2 emits a vertically scrolling outer column containing an inner padded
            // column with the content. When no footer is given, a spacer for the bottom insets is
            // added after it.
            2 -> {
                val scrollState = first as ScrollState
                val verticalArrangement = second as VerticalArrangement
                val contentPadding = third as PaddingValues
                val footer = fourth as Function2<*, *, *>?
                val content = fifth as ComposableLambdaImpl
                val composer = arg1 as Composer
                val changed = arg2 as Int
                val shouldRun = (changed and 3) != 2
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed and 1, shouldRun)) {
                    // Scrolling sits on the outer column while contentPadding goes on the inner
                    // column, so the padding scrolls together with the content.
                    val scrollModifier = ExtraModifiers.decorate(
                        ScrollModifiers.verticalScroll(emptyModifier, scrollState, true),
                        null,
                        3,
                    )
                    val start = Alignments.START
                    // The outer column uses the caller's vertical arrangement, while the inner
                    // column always uses TOP; both align children to the start.
                    val outerPolicy = ColumnPolicies.columnMeasurePolicy(verticalArrangement, start, composer, 0)
                    val keyHash = java.lang.Long.hashCode(composerImpl.compoundKeyHash)
                    val localMap = composerImpl.currentCompositionLocalMap()
                    val outerModifier = ModifierMaterializer.materialize(scrollModifier, composer)
                    val constructor = NodeOperations.CONSTRUCTOR
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = NodeOperations.SET_MEASURE_POLICY
                    ComposerHelpers.set(outerPolicy, setMeasurePolicy, composer)
                    val setLocals = NodeOperations.SET_RESOLVED_LOCALS
                    ComposerHelpers.set(localMap, setLocals, composer)
                    val setKeyHash = NodeOperations.SET_COMPOUND_KEY_HASH
                    ComposerHelpers.setCompoundKeyHash(composer, keyHash, setKeyHash)
                    val onDeactivated = NodeOperations.APPLY_ON_DEACTIVATED
                    ComposerHelpers.applyNodeCheck(composer, onDeactivated)
                    val setModifier = NodeOperations.SET_MODIFIER
                    ComposerHelpers.set(outerModifier, setModifier, composer)
                    val paddedModifier = LayoutModifiers.padding(emptyModifier, contentPadding)
                    val innerPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, start, composer, 0)
                    val innerKeyHash = java.lang.Long.hashCode(composerImpl.compoundKeyHash)
                    val innerLocalMap = composerImpl.currentCompositionLocalMap()
                    val innerModifier = ModifierMaterializer.materialize(paddedModifier, composer)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposerHelpers.set(innerPolicy, setMeasurePolicy, composer)
                    ComposerHelpers.set(innerLocalMap, setLocals, composer)
                    ComposerHelpers.setCompoundKeyHash(composer, innerKeyHash, setKeyHash)
                    ComposerHelpers.applyNodeCheck(composer, onDeactivated)
                    ComposerHelpers.set(innerModifier, setModifier, composer)
                    // Content runs in column scope inside the inner column. end(true) then closes
                    // the inner column, so the spacer becomes its sibling in the outer column.
                    content.invoke(ColumnScopeInstance.INSTANCE, composer, 6)
                    composerImpl.end(true)
                    // Without a footer, leave room for the bottom insets.
                    if (footer == null) {
                        composerImpl.startReplaceGroup(-1565472710)
                        LayoutModifiers.spacer(
                            LayoutModifiers.insetsHeight(InsetsHolders.current(composer).bottomInsets),
                            composer,
                        )
                    } else {
                        // Each branch opens a replace group with its own key, so the composer can
                        // tell the spacer case from the empty case. The end(false) after the if
                        // closes whichever group was opened.
                        composerImpl.startReplaceGroup(-1569658144)
                    }
                    composerImpl.end(false)
                    // Closes the outer scrolling column.
                    composerImpl.end(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unitValue
            }
            // Variant 3 renders a lazy column from the given list state, padding and arrangement.
            // The item content is built by a ListContentCallback over onItem and itemContent.
            3 -> {
                val listState = first as LazyListState
                val contentPadding = second as PaddingValues
                val verticalArrangement = third as VerticalArrangement
                val onItem = fourth as Function1<*, *>
                val itemContent = fifth as Function2<*, *, *>
                val composer = arg1 as Composer
                val changed = arg2 as Int
                val shouldRun = (changed and 3) != 2
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed and 1, shouldRun)) {
                    // The list content callback is rebuilt when onItem or itemContent changes,
                    // handing the lazy column a new content lambda; otherwise the remembered one
                    // is reused.
                    val invalid = composerImpl.changed(onItem) or composerImpl.changed(itemContent)
                    var listContent = composerImpl.rememberedValue()
                    if (invalid || listContent === empty) {
                        listContent = ListContentCallback(onItem, 25, itemContent)
                        composerImpl.updateRememberedValue(listContent)
                    }
                    LazyColumns.lazyColumn(
                        null,
                        listState,
                        contentPadding,
                        verticalArrangement,
                        null,
                        null,
                        false,
                        null,
                        listContent as Function1<*, *>,
                        composer,
                        0,
                        489,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unitValue
            }
            // Variant 4 forwards the four state flows and the modifier to FlowScreens.screen. arg2
            // is not read, and the changed flags passed on come from updateChangedFlags(1).
            4 -> {
                val firstFlow = first as StateFlow<*>
                val secondFlow = second as StateFlow<*>
                val thirdFlow = third as StateFlow<*>
                val fourthFlow = fourth as StateFlow<*>
                val modifier = fifth as UiModifier
                val composer = arg1 as Composer
                FlowScreens.screen(
                    firstFlow,
                    secondFlow,
                    thirdFlow,
                    fourthFlow,
                    modifier,
                    composer,
                    ComposerHelpers.updateChangedFlags(1),
                )
                return unitValue
            }
            // Variant 5 places the content and then an overlay in one box whose modifier reports
            // global positioning through a callback built on sizeState.
            5 -> {
                val modifier = first as UiModifier
                val sizeState = second as MutableState<*>
                val content = third as ComposableLambdaImpl
                val overlay = fourth as OverlayContent
                val action = fifth as Function0<*>
                val composer = arg1 as Composer
                val changed = arg2 as Int
                val shouldRun = (changed and 3) != 2
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed and 1, shouldRun)) {
                    var onPositioned = composerImpl.rememberedValue()
                    // Unlike the other branches there is no change check here, so the callback
                    // stored on first composition is reused on every later pass.
                    if (onPositioned === empty) {
                        onPositioned = StateCallback(sizeState, 9)
                        composerImpl.updateRememberedValue(onPositioned)
                    }
                    val positionedModifier = LayoutCallbacks.onGloballyPositioned(modifier, onPositioned as Function1<*, *>)
                    // The box aligns children to the top start and passes true as the second
                    // argument, where variant 1 passes false.
                    val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.TOP_START, true)
                    val keyHash = java.lang.Long.hashCode(composerImpl.compoundKeyHash)
                    val localMap = composerImpl.currentCompositionLocalMap()
                    val boxModifier = ModifierMaterializer.materialize(positionedModifier, composer)
                    val constructor = NodeOperations.CONSTRUCTOR
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposerHelpers.set(boxPolicy, NodeOperations.SET_MEASURE_POLICY, composer)
                    ComposerHelpers.set(localMap, NodeOperations.SET_RESOLVED_LOCALS, composer)
                    ComposerHelpers.set(keyHash, NodeOperations.SET_COMPOUND_KEY_HASH, composer)
                    ComposerHelpers.applyNodeCheck(composer, NodeOperations.APPLY_ON_DEACTIVATED)
                    ComposerHelpers.set(boxModifier, NodeOperations.SET_MODIFIER, composer)
                    // Content is invoked with flags 0. The overlay is emitted after it inside the
                    // same box and receives the action to run.
                    content.invoke(composer, 0)
                    overlay.content(action, composer, 6)
                    composerImpl.end(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unitValue
            }
            // Variant 6 passes the screen state, modifier, two actions and the event callback on
            // together with flags from updateChangedFlags(1). arg2 is not read.
            6 -> {
                val screenState = first as unnamed.ScreenState
                val modifier = second as UiModifier
                val onConfirm = third as Function0<*>
                val onDismiss = fourth as Function0<*>
                val onEvent = fifth as Function1<*, *>
                val composer = arg1 as Composer
                com.bumptech.glide.e_2.c(
                    screenState,
                    modifier,
                    onConfirm,
                    onDismiss,
                    onEvent,
                    composer,
                    ComposerHelpers.updateChangedFlags(1),
                )
                return unitValue
            }
            // Variant 7 draws the account picker's call-to-action area. It emits nothing while the
            // picker result yields no payload; otherwise it emits a column with optional text
            // above a full-width primary button.
            7 -> {
                val pickerResult = first as AsyncResult<*>
                val selectionResult = second as AsyncResult<*>
                val onClick = third as Function0<*>
                val onLinkClick = fourth as Function1<*, *>
                val buttonText = fifth as DisplayText
                val composer = arg1 as Composer
                val changed = arg2 as Int
                val shouldRun = (changed and 3) != 2
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed and 1, shouldRun)) {
                    val payload = pickerResult.invoke() as AccountPickerPayload?
                    if (payload == null) {
                        // The two keys differ by one so the composer keeps the empty and populated
                        // branches apart. The end(false) after the if closes whichever group was
                        // opened.
                        composerImpl.startReplaceGroup(1556637207)
                    } else {
                        composerImpl.startReplaceGroup(1556637208)
                        val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0)
                        val keyHash = java.lang.Long.hashCode(composerImpl.compoundKeyHash)
                        val localMap = composerImpl.currentCompositionLocalMap()
                        val columnModifier = ModifierMaterializer.materialize(emptyModifier, composer)
                        val constructor = NodeOperations.CONSTRUCTOR
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(constructor)
                        } else {
                            composerImpl.useNode()
                        }
                        ComposerHelpers.set(columnPolicy, NodeOperations.SET_MEASURE_POLICY, composer)
                        ComposerHelpers.set(localMap, NodeOperations.SET_RESOLVED_LOCALS, composer)
                        ComposerHelpers.setCompoundKeyHash(composer, keyHash, NodeOperations.SET_COMPOUND_KEY_HASH)
                        ComposerHelpers.applyNodeCheck(composer, NodeOperations.APPLY_ON_DEACTIVATED)
                        ComposerHelpers.set(columnModifier, NodeOperations.SET_MODIFIER, composer)
                        val aboveCtaText = payload.aboveCtaText
                        // The same keyed-branch pattern applies here: the text and its spacer of
                        // height 12 are emitted only when aboveCtaText is present.
                        if (aboveCtaText == null) {
                            composerImpl.startReplaceGroup(-1458558056)
                        } else {
                            composerImpl.startReplaceGroup(-1458558055)
                            val textModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0f)
                            // The raw text is parsed with TextParsing.parse, wrapped in
                            // DisplayText and drawn with a copy of the theme's caption style in
                            // the subdued text color. Link clicks go to onLinkClick.
                            val text = DisplayText(TextParsing.parse(aboveCtaText))
                            val typographyLocal = ThemeLocals.LOCAL_TYPOGRAPHY
                            SheetComponents.annotatedText(
                                text,
                                onLinkClick,
                                StyleSpec.copyDefault(
                                    (composerImpl.consume(typographyLocal) as Typography).captionStyle,
                                    (composerImpl.consume(ThemeLocals.LOCAL_COLORS) as ColorPalette).subduedText,
                                    0L,
                                    null,
                                    null,
                                    0L,
                                    3,
                                    0L,
                                    null,
                                    null,
                                    16744446,
                                ),
                                textModifier,
                                null,
                                0,
                                0,
                                composer,
                                3080,
                                112,
                            )
                            LayoutModifiers.spacer(SizeModifiers.height(emptyModifier, 12f), composer)
                        }
                        composerImpl.end(false)
                        // Worked example: an empty accounts list passes enabled as false. While
                        // selectionResult is a Loading value, loading is passed as true; any other
                        // result passes false.
                        val enabled = !payload.accounts.isEmpty()
                        val loading = selectionResult is Loading<*>
                        // The semantics block takes no captured inputs, so it is built once and
                        // then reused from the remembered slot.
                        var semanticsBlock = composerImpl.rememberedValue()
                        if (semanticsBlock === empty) {
                            semanticsBlock = SemanticsBlock(14)
                            composerImpl.updateRememberedValue(semanticsBlock)
                        }
                        // The button fills the width and carries the test tag
                        // link_account_picker_cta. Its label is a remembered lambda built from
                        // buttonText, and clicks go to onClick.
                        Buttons.primaryButton(
                            onClick,
                            SizeModifiers.fillMaxWidth(
                                TestTags.testTag(
                                    SemanticsModifiers.semantics(emptyModifier, false, semanticsBlock as Function1<*, *>),
                                    "link_account_picker_cta",
                                ),
                                1.0f,
                            ),
                            null,
                            null,
                            enabled,
                            loading,
                            ComposableLambdas.remember(-880269207, TextContentCallback(24, buttonText), composer),
                            composer,
                            1572864,
                            12,
                        )
                        // Closes the column; the end(false) that follows closes the replace group
                        // opened in either branch.
                        composerImpl.end(true)
                    }
                    composerImpl.end(false)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unitValue
            }
            // Variant 8 lays out a signup form: a primary input with focus tracking, a secondary
            // input shown only when the form state asks for it, and a full-width footer.
            8 -> {
                val primaryFocus = first as MutableState<*>
                val formState = second as SignupFormState
                val primaryInput = third as PrimaryInputState
                val secondaryFocus = fourth as MutableState<*>
                val secondaryInput = fifth as SecondaryInputState
                val composer = arg1 as Composer
                val changed = arg2 as Int
                val shouldRun = (changed and 3) != 2
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed and 1, shouldRun)) {
                    val primaryModifier = LayoutModifiers.paddingSymmetric(emptyModifier, 0.0f, 4f, 1)
                    // The focus callback is built on the primaryFocus state and rebuilt only when
                    // that state object changes.
                    val primaryChanged = composerImpl.changed(primaryFocus)
                    var onPrimaryFocus = composerImpl.rememberedValue()
                    if (primaryChanged || onPrimaryFocus === empty) {
                        onPrimaryFocus = StateCallback(primaryFocus, 14)
                        composerImpl.updateRememberedValue(onPrimaryFocus)
                    }
                    val focusedModifier = FocusModifiers.onFocusChanged(primaryModifier, onPrimaryFocus as Function1<*, *>)
                    val inputLocked = formState.inputLocked
                    val showSecondaryInput = formState.showSecondaryInput
                    // Both inputs follow the form state: inputLocked disables the primary input,
                    // and showSecondaryInput decides whether the secondary field appears.
                    val enabled = !inputLocked
                    // The primary input receives the current focus from primaryFocus.value and a
                    // flag that is true only for empty text; for example, text of length 0 passes
                    // true. Another argument switches between 6 and 7 depending on whether the
                    // secondary input is shown.
                    InputFields.primaryInput(
                        enabled,
                        primaryInput,
                        focusedModifier,
                        null,
                        primaryFocus.value as Boolean,
                        primaryInput.text.length == 0,
                        null,
                        if (showSecondaryInput) 6 else 7,
                        composer,
                        64,
                        424,
                    )
                    // Keyed groups separate the shown and hidden states of the secondary input.
                    // Its remembered focus callback exists only while it is shown, and it is
                    // rebuilt when secondaryFocus changes.
                    if (showSecondaryInput) {
                        composerImpl.startReplaceGroup(-684185155)
                        val secondaryChanged = composerImpl.changed(secondaryFocus)
                        var onSecondaryFocus = composerImpl.rememberedValue()
                        if (secondaryChanged || onSecondaryFocus === empty) {
                            onSecondaryFocus = StateCallback(secondaryFocus, 15)
                            composerImpl.updateRememberedValue(onSecondaryFocus)
                        }
                        SecondaryFields.secondaryInput(
                            LayoutModifiers.paddingSymmetric(
                                FocusModifiers.onFocusChanged(emptyModifier, onSecondaryFocus as Function1<*, *>),
                                0.0f,
                                8f,
                                1,
                            ),
                            secondaryInput,
                            secondaryFocus.value as Boolean,
                            ComposableLambdas.remember(
                                -728414982,
                                SecondaryFieldContent(formState, 8, secondaryInput),
                                composer,
                            ),
                            composer,
                            24576,
                            8,
                        )
                    } else {
                        composerImpl.startReplaceGroup(-693448916)
                    }
                    composerImpl.end(false)
                    // The footer fills the width with padding values 0, 8, 0 and 16. It is emitted
                    // whether or not the secondary input is shown.
                    val footerModifier = LayoutModifiers.paddingSides(
                        SizeModifiers.fillMaxWidth(emptyModifier, 1.0f),
                        0.0f,
                        8f,
                        0.0f,
                        16f,
                        5,
                    )
                    SignupComponents.footer(FooterVariant.Full, footerModifier, 3, composer, 54)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unitValue
            }
            // Variant 9 forwards the modifier, screen model and three actions to
            // Screens.modalScreen. The changed flags come from updateChangedFlags(7) rather than
            // the 1 used by the other forwarding branches.
            9 -> {
                val modifier = first as UiModifier
                val screenModel = second as ScreenModel
                val firstAction = third as Function0<*>
                val secondAction = fourth as Function0<*>
                val thirdAction = fifth as Function0<*>
                val composer = arg1 as Composer
                Screens.modalScreen(
                    modifier,
                    screenModel,
                    firstAction,
                    secondAction,
                    thirdAction,
                    composer,
                    ComposerHelpers.updateChangedFlags(7),
                )
                return unitValue
            }
            // Variant 10 forwards the payload, two callbacks and two actions to
            // Screens.payloadScreen with flags from updateChangedFlags(1).
            10 -> {
                val payload = first as ScreenPayload
                val firstCallback = second as Function1<*, *>
                val secondCallback = third as Function1<*, *>
                val firstAction = fourth as Function0<*>
                val secondAction = fifth as Function0<*>
                val composer = arg1 as Composer
                Screens.payloadScreen(
                    payload,
                    firstCallback,
                    secondCallback,
                    firstAction,
                    secondAction,
                    composer,
                    ComposerHelpers.updateChangedFlags(1),
                )
                return unitValue
            }
            // Variant 11 forwards the session details, two callbacks and two actions to
            // DetailScreens.details with flags from updateChangedFlags(1).
            11 -> {
                val details = first as SessionDetails
                val firstCallback = second as Function1<*, *>
                val secondCallback = third as Function1<*, *>
                val firstAction = fourth as Function0<*>
                val secondAction = fifth as Function0<*>
                val composer = arg1 as Composer
                DetailScreens.details(
                    details,
                    firstCallback,
                    secondCallback,
                    firstAction,
                    secondAction,
                    composer,
                    ComposerHelpers.updateChangedFlags(1),
                )
                return unitValue
            }
            // Variant 12 is not a composable. It reports the outcome of the conversion for
            // sessionId to a bridge promise, reading arg1 as the output path and arg2 as whether
            // the conversion succeeded.
            12 -> {
                val sessionId = first as String
                val deleteSource = second as Ref.BooleanRef
                val sourcePath = third as Ref.ObjectRef<*>
                val promise = fourth as Promise
                val fallbackResult = fifth as Ref.ObjectRef<*>
                val mp3Path = arg1 as String
                val success = arg2 as Boolean
                if (success) {
                    // The path is prefixed with the file scheme, so an absolute path starting with
                    // a slash ends up with three slashes after the colon.
                    val fileUri = "file://" + mp3Path
                    ConversionLog.log("finished: " + fileUri)
                    // The session is marked finished before the optional source deletion and
                    // before the promise resolves.
                    ConversionTasks.finish(sessionId)
                    // deleteSource and sourcePath are Refs read only now, so any value written to
                    // them before this callback runs is the one used.
                    if (deleteSource.element) {
                        File(sourcePath.element as String).delete()
                    }
                    promise.resolve(fileUri)
                } else {
                    ConversionLog.log("error: " + mp3Path)
                    // Failure also resolves the promise rather than rejecting it, handing back
                    // whatever fallbackResult holds when this callback runs.
                    promise.resolve(fallbackResult.element)
                }
                return unitValue
            }
            else -> {
                // Any variant not matched above, including values beyond 12, renders
                // PanelScreens.panel with the panel state, callback, two actions and modifier.
                val panelState = first as PanelState
                val callback = second as Function1<*, *>
                val firstAction = third as Function0<*>
                val secondAction = fourth as Function0<*>
                val modifier = fifth as UiModifier
                val composer = arg1 as Composer
                PanelScreens.panel(
                    panelState,
                    callback,
                    firstAction,
                    secondAction,
                    modifier,
                    composer,
                    ComposerHelpers.updateChangedFlags(1),
                )
                return unitValue
            }
        }
    }

    /**
     * General constructor: the caller supplies the variant, and the five values must be in the
     * order that variant's branch casts them.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, variant: Int) {
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, flags: Int, variant: Int) {
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }
}
