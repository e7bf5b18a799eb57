/*
 * Bundles many small callbacks into one Function1 class: three captured values plus an integer
 * kind, where invoke casts the captures and its single argument to the types that kind expects and
 * runs one branch. The branches cover text-field taps, drags and context menus, placement and
 * drawing for draggable and indicator components, picker and date-range callbacks, navigation
 * options, analytics events, task completion and activity-result launcher registration. Each kind
 * relies on a fixed arrangement of types in arg0, arg1, arg2 and the invoke argument, so building
 * an instance with the wrong arrangement makes invoke throw at the cast. Most branches return
 * Unit; kinds 18 and 19 and the fallback branch return a disposal object the caller is expected to
 * keep.
 */
package app.actions

import android.content.Context
import android.os.Build
import androidx.lifecycle.LifecycleOwner
import app.activity.HostActivity
import app.address.AddressNavigator
import app.address.result.AddressResult
import app.address.result.AddressResultCoroutine
import app.alignment.HorizontalAlignment
import app.analytics.EventTracker
import app.analytics.events.TimedEvent
import app.animation.AnimationScope
import app.bankaccount.BankAccountLauncherHost
import app.bankaccount.LauncherState
import app.bankaccount.launcher.BankAccountLauncher
import app.bankaccount.launcher.InstantDebitsLauncher
import app.bankaccount.standard.StandardBankAccountLauncher
import app.callbacks.BankAccountCallback
import app.callbacks.InstantDebitsCallback
import app.components.ComponentSpacing
import app.components.DraggableComponentState
import app.components.MapComponentAnchors
import app.config.OptionsDefaults
import app.config.OptionsFactory
import app.contextmenu.ContextMenuScope
import app.contextmenu.items.ContextMenuItem
import app.coroutines.PendingTask
import app.coroutines.TaskCompletion
import app.coroutines.TaskScope
import app.coroutines.Tasks
import app.draggable.DraggableNode
import app.draggable.FocusChangeCoroutine
import app.draggable.IndicatorSizeProvider
import app.draggable.InvalidOffsetException
import app.drawing.CanvasScope
import app.drawing.ContentScope
import app.drawing.transform.DrawTransform
import app.drawing.util.DrawContexts
import app.ui.textfield.DisposeAction
import app.effects.bank.LauncherDisposer
import app.financial.ManifestViewModel
import app.financial.consent.ConsentViewModel
import app.focus.FocusState
import app.geometry.OffsetValue
import app.geometry.RectValue
import app.geometry.SizeValue
import app.gestures.MapAnchorPositions
import app.gestures.Orientation
import app.graphics.LayerScope
import app.graphics.MutableLayerScope
import app.graphics.TransformOriginValue
import app.input.PasswordTransformation
import app.layout.Padding
import app.lifecycle.EventObserver
import app.material.FieldStates
import app.material.FieldStatus
import app.material.IndicatorDefaults
import app.material.ScrollTarget
import app.material.ScrollTargetImpl
import app.material.TooltipState
import app.measure.CoordinateUtils
import app.measure.Coordinates
import app.measure.IntrinsicScope
import app.measure.MeasureScope
import app.measure.Placeable
import app.measure.PlacementScope
import app.menu.MenuClickAction
import app.menu.selection.SelectionMenuAction
import app.navigation.BackStackEntry
import app.navigation.Navigation
import app.navigation.OptionsBuilder
import app.navigation.dialog.DialogNavigator
import app.navigation.events.NavigateCommand
import app.navigation.events.NavigationCommand
import app.navigation.events.PopUpToCurrent
import app.navigation.events.PopUpToRoute
import app.navigation.events.PopUpToStart
import app.navigation.options.PopUpToBuilder
import app.node.NodeDrawScope
import app.node.NodeUtils
import app.picker.DismissCoroutine
import app.picker.PickerItem
import app.picker.PickerOption
import app.picker.PrimaryItem
import app.picker.SecondaryItem
import app.picker.TertiaryItem
import app.pointer.PointerChange
import app.runtime.EffectScope
import app.runtime.FloatValueState
import app.runtime.MutableValueState
import app.runtime.SnapshotValueState
import app.runtime.ValueState
import app.selection.SelectionAdjustment
import app.semantics.LabeledAction
import app.semantics.SemanticsKeys
import app.semantics.SemanticsProperties
import app.semantics.SemanticsReceiver
import app.snapshot.StateList
import app.text.Handle
import app.text.ManagerAction
import app.text.MenuItem
import app.text.field.FocusRequestAction
import app.text.field.ScopedAction
import app.text.field.TextFieldValues
import app.text.selection.DragSelectionHandler
import app.text.selection.SelectionOffsets
import app.text.selection.SelectionState
import app.text.selection.SelectionStateAction
import app.text.selection.StateCopyCoroutine
import app.text.selection.StateCutCoroutine
import app.text.selection.StatePasteCoroutine
import app.textrange.TextRanges
import app.unit.Density
import app.unit.LayoutDirection
import app.unit.PackedSize
import app.util.SizeUtils
import app.views.ViewStateHolder
import com.facebook.react.bridge.NativeArray
import com.facebook.react.runtime.ReactInstance
import com.stripe.android.payments.bankaccount.navigation.CollectBankAccountContract
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import java.util.Date
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

/**
 * The three captures are untyped and only gain meaning through kind; any kind outside 0 to 26,
 * including negatives, falls through to the launcher registration branch at the end of invoke.
 */
class DispatchLambda(
    val arg0: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Swaps the argument order so the SelectionManager always lands in arg2, which is where kinds
     * 0 and 1 read it.
     */
    constructor(arg0: Any?, manager: SelectionManager, arg1: Any?, kind: Int) : this(arg0, arg1, manager, kind)

    /**
     * Fixes kind to 2 and stores scope in arg0, context in arg1 and manager in arg2, matching the
     * casts of the text field context menu branch.
     */
    constructor(manager: SelectionManager, scope: TaskScope, context: Context) : this(scope, context, manager, 2)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            // Start of a cursor handle drag
            val cursorPosition = arg0 as Ref.LongRef
            val manager = arg2 as SelectionManager
            val dragDistance = arg1 as Ref.LongRef
            // The cursor position comes from the cursor rectangle of the current layout result;
            // because the refs are mutable boxes, any other holder of them sees this start point
            // and the zeroed distance.
            cursorPosition.element = SelectionOffsets.toOffset(manager.layoutResult().cursorRect())
            dragDistance.element = 0L
            manager.setDraggingHandle(true)
            // Without layout coordinates the drag position still gets a value, so dragPosition is
            // never left holding the previous drag's offset.
            val coordinates = manager.layoutCoordinates()
            // Packed "unspecified" offset when there are no coordinates
            val position = if (coordinates != null) coordinates.localToWindow(0L) else 9205357640488583168L
            manager.dragPosition.value = OffsetValue(position)
            // Runs after the drag flag and position are set, so the handle update sees the new
            // drag state.
            manager.updateHandle(Handle.Cursor, cursorPosition.element)
            Unit
        }
        1 -> {
            // Tap on the text field: focus it and move the cursor to the tapped position
            val onTap = arg0 as ScopedAction
            val manager = arg2 as SelectionManager
            val requestFocus = arg1 as FocusRequestAction
            val tapOffset = value as OffsetValue
            // The tap callback runs first and unconditionally, even when the field is disabled or
            // unfocused; the rest only runs when both enabled and focused hold.
            onTap.invoke()
            val enabled = manager.enabled
            val layoutHelper = manager.layoutHelper
            if (enabled && manager.focused) {
                requestFocus.invoke()
                // The toolbar is only requested for non-empty text; an empty field still gets
                // focus and a cursor at offset 0.
                if (manager.state.value().text.length > 0) {
                    manager.setShowToolbar(true)
                }
                manager.setHandleState(HandleState.None)
                // offsetForPosition maps the packed tap offset to a character index, and
                // withCursor turns it into a value with a collapsed selection there, which
                // replaces the manager's value.
                manager.updateValue(TextFieldValues.withCursor(layoutHelper, layoutHelper.offsetForPosition(tapOffset.packed)))
            }
            Unit
        }
        2 -> {
            // Builds the context menu of the text field
            val manager = arg2 as SelectionManager
            val scope = arg0 as TaskScope
            val context = arg1 as Context
            val menu = value as ContextMenuScope
            // Separators bracket the items added below, so this field's entries form their own
            // group in the shared menu.
            menu.separator()
            val items = menu.items
            val cut = MenuItem.Cut
            // Cut needs a non-empty selection and an editable field; for example a selection of 2
            // to 5 in editable text shows Cut, while a bare cursor at 3 hides it.
            val canCut = !TextRanges.isCollapsed(manager.state.value().selection) && manager.isEditable()
            // The coroutine, launcher and click action are built whether or not the item is shown;
            // only the add below depends on canCut.
            val cutCoroutine = CutCoroutine(manager, null)
            val cutLauncher = LaunchAction(scope, cutCoroutine, 0)
            val noHandle = HandleState.None
            val cutResources = context.resources
            // Cut, Copy, Paste and Autofill all pass HandleState.None and no follow-up action, so
            // after these clicks the manager is left with no handle shown.
            val cutClick = MenuClickAction(cutLauncher, null, manager, noHandle, 10)
            if (canCut) {
                val key = cut.key()
                val label = cutResources.getString(cut.labelRes())
                val icon = cut.iconRes()
                items.add(ContextMenuItem(key, label, icon, cutClick))
            }
            val copy = MenuItem.Copy
            // Copy only checks for a non-empty selection, so it appears in read-only fields too,
            // unlike Cut and Paste.
            val collapsed = TextRanges.isCollapsed(manager.state.value().selection)
            val copyCoroutine = CopyCoroutine(manager, null)
            val copyLauncher = LaunchAction(scope, copyCoroutine, 0)
            val copyResources = context.resources
            val copyClick = MenuClickAction(copyLauncher, null, manager, noHandle, 10)
            if (!collapsed) {
                val key = copy.key()
                val label = copyResources.getString(copy.labelRes())
                val icon = copy.iconRes()
                items.add(ContextMenuItem(key, label, icon, copyClick))
            }
            val paste = MenuItem.Paste
            val canPaste: Boolean
            // Paste requires an editable field and is offered straight away when the clipboard
            // state already reports text.
            if (manager.isEditable()) {
                if (manager.clipboardState.hasText) {
                    canPaste = true
                } else {
                    val contents = manager.clipboardContents
                    if (contents != null && contents.invoke() != null) {
                        throw ClassCastException()
                    }
                    canPaste = false
                }
            } else {
                canPaste = false
            }
            val pasteCoroutine = PasteCoroutine(manager, null)
            val pasteLauncher = LaunchAction(scope, pasteCoroutine, 0)
            val pasteResources = context.resources
            val pasteClick = MenuClickAction(pasteLauncher, null, manager, noHandle, 10)
            if (canPaste) {
                val key = paste.key()
                val label = pasteResources.getString(paste.labelRes())
                val icon = paste.iconRes()
                items.add(ContextMenuItem(key, label, icon, pasteClick))
            }
            val selectAll = MenuItem.SelectAll
            val fieldState = manager.state
            // Select All is hidden only when the selection's larger end already sits at the text
            // end; with text of length 5 a selection of 0 to 5 hides it, while 0 to 3 or a cursor
            // at 2 shows it.
            val canSelectAll = TextRanges.max(fieldState.value().selection) != fieldState.value().text.length
            val selectionHandle = HandleState.Selection
            val afterSelectAll = ManagerAction(manager, 7)
            val selectAllAction = ManagerAction(manager, 8)
            val selectAllResources = context.resources
            // Unlike the other items, Select All passes a follow-up action in the second slot and
            // HandleState.Selection, so its click leaves the selection handles in place.
            val selectAllClick = MenuClickAction(selectAllAction, afterSelectAll, manager, selectionHandle, 10)
            if (canSelectAll) {
                val key = selectAll.key()
                val label = selectAllResources.getString(selectAll.labelRes())
                val icon = selectAll.iconRes()
                items.add(ContextMenuItem(key, label, icon, selectAllClick))
            }
            // Autofill is only offered from API level 26 and only for an editable field with a
            // collapsed selection, the reverse of the selection rule for Cut and Copy.
            if (Build.VERSION.SDK_INT >= 26) {
                val autofill = MenuItem.Autofill
                val canAutofill = manager.isEditable() && TextRanges.isCollapsed(manager.state.value().selection)
                val autofillAction = ManagerAction(manager, 9)
                val autofillResources = context.resources
                val autofillClick = MenuClickAction(autofillAction, null, manager, noHandle, 10)
                if (canAutofill) {
                    val key = autofill.key()
                    val label = autofillResources.getString(autofill.labelRes())
                    val icon = autofill.iconRes()
                    items.add(ContextMenuItem(key, label, icon, autofillClick))
                }
            }
            menu.separator()
            Unit
        }
        3 -> {
            // Forwards a call into the React Native instance: arg0 names the JavaScript module,
            // arg1 the method and arg2 the native argument array.
            val module = arg0 as String
            val method = arg1 as String
            val args = arg2 as NativeArray
            val instance = value as ReactInstance
            instance.callFunctionOnModule(module, method, args)
            Unit
        }
        4 -> {
            val handler = arg0 as DragSelectionHandler
            val adjustment = arg1 as SelectionAdjustment
            val consumed = arg2 as Ref.BooleanRef
            val change = value as PointerChange
            // The pointer change is consumed, and the shared flag raised, only when the drag
            // handler reports it handled the move with this adjustment; an unhandled move leaves
            // both untouched so the change can reach other handlers.
            if (handler.onDrag(change.position, adjustment)) {
                change.consume()
                consumed.element = true
            }
            Unit
        }
        5 -> {
            // Builds the context menu of the state based text field
            val selection = arg0 as SelectionState
            val scope = arg1 as TaskScope
            val context = arg2 as Context
            val menu = value as ContextMenuScope
            menu.separator()
            val items = menu.items
            val cut = MenuItem.Cut
            // Compared with kind 2, Cut here also requires that the field is not shown through a
            // password transformation and that a clipboard exists, so masked text can never be
            // cut.
            val canCut = !TextRanges.isCollapsed(selection.textValue().selection) && selection.isEditable() &&
                selection.transformation !is PasswordTransformation && selection.clipboard != null
            val cutCoroutine = StateCutCoroutine(selection, null)
            val cutLauncher = LaunchAction(scope, cutCoroutine, 1)
            val cutResources = context.resources
            // All click actions here use the same SelectionMenuAction kind 2; only Select All
            // supplies the third argument, a follow-up state action.
            val cutClick = SelectionMenuAction(cutLauncher, 2, null)
            if (canCut) {
                val key = cut.key()
                val label = cutResources.getString(cut.labelRes())
                val icon = cut.iconRes()
                items.add(ContextMenuItem(key, label, icon, cutClick))
            }
            val copy = MenuItem.Copy
            // Copy has the same password and clipboard conditions as Cut but no editability check.
            val canCopy = !TextRanges.isCollapsed(selection.textValue().selection) &&
                selection.transformation !is PasswordTransformation && selection.clipboard != null
            val copyCoroutine = StateCopyCoroutine(selection, null)
            val copyLauncher = LaunchAction(scope, copyCoroutine, 1)
            val copyResources = context.resources
            val copyClick = SelectionMenuAction(copyLauncher, 2, null)
            if (canCopy) {
                val key = copy.key()
                val label = copyResources.getString(copy.labelRes())
                val icon = copy.iconRes()
                items.add(ContextMenuItem(key, label, icon, copyClick))
            }
            val paste = MenuItem.Paste
            // clipboardHasText is read from a state value and cast to Boolean, so that state must
            // hold a Boolean or the menu build throws.
            val canPaste = selection.isEditable() && (selection.clipboardHasText.value as Boolean) &&
                selection.clipboard != null
            val pasteCoroutine = StatePasteCoroutine(selection, null)
            val pasteLauncher = LaunchAction(scope, pasteCoroutine, 1)
            val pasteResources = context.resources
            val pasteClick = SelectionMenuAction(pasteLauncher, 2, null)
            if (canPaste) {
                val key = paste.key()
                val label = pasteResources.getString(paste.labelRes())
                val icon = paste.iconRes()
                items.add(ContextMenuItem(key, label, icon, pasteClick))
            }
            val selectAll = MenuItem.SelectAll
            // The length comes from text.string because this field's text value wraps its string,
            // unlike the plain text of kind 2.
            val canSelectAll = TextRanges.max(selection.textValue().selection) != selection.textValue().text.string.length
            val afterSelectAll = SelectionStateAction(selection, 0)
            val selectAllAction = SelectionStateAction(selection, 1)
            val selectAllResources = context.resources
            val selectAllClick = SelectionMenuAction(selectAllAction, 2, afterSelectAll)
            if (canSelectAll) {
                val key = selectAll.key()
                val label = selectAllResources.getString(selectAll.labelRes())
                val icon = selectAll.iconRes()
                items.add(ContextMenuItem(key, label, icon, selectAllClick))
            }
            if (Build.VERSION.SDK_INT >= 26) {
                val autofill = MenuItem.Autofill
                // Same rule as kind 2: Autofill needs API level 26, an editable field and a
                // collapsed selection.
                val canAutofill = selection.isEditable() && TextRanges.isCollapsed(selection.textValue().selection)
                val autofillAction = SelectionStateAction(selection, 2)
                val autofillResources = context.resources
                val autofillClick = SelectionMenuAction(autofillAction, 2, null)
                if (canAutofill) {
                    val key = autofill.key()
                    val label = autofillResources.getString(autofill.labelRes())
                    val icon = autofill.iconRes()
                    items.add(ContextMenuItem(key, label, icon, autofillClick))
                }
            }
            menu.separator()
            Unit
        }
        6 -> {
            // The view model is used only through its EventTracker type; the event carries the
            // captured name and date.
            val tracker: EventTracker = arg0 as ManifestViewModel
            val name = arg1 as String
            val date = arg2 as Date
            val event = TimedEvent(name, date, 2)
            tracker.track(event)
            Unit
        }
        7 -> {
            val scope = arg0 as TaskScope
            val navigator = arg1 as AddressNavigator
            val activity = arg2 as AddressElementActivity
            val result = value as AddressResult
            // The address result is not handled here but handed to a coroutine launched in the
            // captured scope, so invoke returns before the navigator and activity react to it.
            Tasks.launch(scope, null, null, AddressResultCoroutine(navigator, activity, result, null), 3)
            Unit
        }
        8 -> {
            // Places the leading placeable and the trailing one after a gap that depends on its width
            val trailing = arg0 as Placeable
            val density: Density = arg1 as MeasureScope
            val leading = arg2 as Placeable
            val placementScope = value as PlacementScope
            // The gap depends on the trailing placeable's width: with a threshold of 20 px, a
            // trailing width of 50 exceeds 40 and gets wideGap, while 40 or less gets narrowGap.
            val gap = if (trailing.width > density.roundToPx(ComponentSpacing.threshold) * 2) {
                ComponentSpacing.wideGap
            } else {
                ComponentSpacing.narrowGap
            }
            PlacementScope.placeRelative(placementScope, leading, 0, 0)
            val leadingWidth = leading.width
            // The trailing placeable starts one gap after the leading one and is lifted by half
            // its own height; for a leading width of 100, a 12 px gap and a height of 30 it goes
            // to x 112, y -15.
            PlacementScope.placeRelative(placementScope, trailing, density.roundToPx(gap) + leadingWidth, -trailing.height / 2)
            Unit
        }
        9 -> {
            val scope: IntrinsicScope = arg0 as MeasureScope
            val state = arg1 as DraggableComponentState
            val placeable = arg2 as Placeable
            val placementScope = value as PlacementScope
            val offset: Float
            // During lookahead the offset is the anchor position of the current target value
            // rather than the live offset, so the lookahead pass sees where the component will
            // settle.
            if (scope.isLookingAhead()) {
                val anchors = state.draggable.anchors()
                val target = (state.draggable.currentValue as SnapshotValueState).value
                offset = (anchors as MapComponentAnchors).positionOf(target)
            } else {
                // Outside lookahead requireOffset supplies the live offset, so this branch depends
                // on the draggable having an offset when placement runs.
                offset = state.draggable.requireOffset()
            }
            val orientation = state.orientation
            // Only the axis matching the orientation receives the offset; the other coordinate
            // stays 0, and both are rounded to whole pixels for placement.
            val x = if (orientation == Orientation.Horizontal) offset else 0.0f
            val y = if (orientation == Orientation.Vertical) offset else 0.0f
            PlacementScope.place(placementScope, placeable, x.roundToInt(), y.roundToInt())
            Unit
        }
        10 -> {
            val transformOriginState: ValueState = arg0 as MutableValueState
            val scaleState = arg1 as ValueState
            val alphaState = arg2 as ValueState
            val layerScope = value as LayerScope
            // Both scale axes come from the same scale state, so the layer always scales
            // uniformly; alpha and transform origin are read from their own states on each call.
            val scale = (scaleState.value as Number).toFloat()
            val mutableLayerScope = layerScope as MutableLayerScope
            mutableLayerScope.setScaleX(scale)
            mutableLayerScope.setScaleY((scaleState.value as Number).toFloat())
            mutableLayerScope.setAlpha((alphaState.value as Number).toFloat())
            mutableLayerScope.setTransformOrigin((transformOriginState.value as TransformOriginValue).packed)
            Unit
        }
        11 -> {
            val onPrimary = arg0 as () -> Any?
            val onSecondary = arg1 as () -> Any?
            val onTertiary = arg2 as () -> Any?
            val item = value as PickerItem
            // Each picker item type maps to exactly one callback; an item of any other type makes
            // invoke throw instead of being silently ignored.
            when (item) {
                is PrimaryItem -> onPrimary()
                is SecondaryItem -> onSecondary()
                is TertiaryItem -> onTertiary()
                else -> throw NoWhenBranchMatchedException()
            }
            Unit
        }
        12 -> {
            val onOptionSelected = arg0 as (Any?) -> Any?
            val scope = arg1 as TaskScope
            val onDismiss = arg2 as (Any?) -> Any?
            val option = value as PickerOption
            // The selection callback runs synchronously before the dismiss coroutine is launched,
            // so the choice is reported even if the scope is cancelled before dismissal runs.
            onOptionSelected(option)
            Tasks.launch(scope, null, null, DismissCoroutine(onDismiss, null), 3)
            Unit
        }
        13 -> {
            // Date range selection: the picked date becomes the end only after a lone start
            val start = arg0 as Long?
            val end = arg1 as Long?
            val onRangeChange = arg2 as (Any?, Any?) -> Any?
            val selected = value as Long
            // No start yet, or a complete range already chosen, makes the picked date a fresh
            // start with no end; for example with 10 to 20 selected, picking 25 gives 25 to
            // nothing.
            if (start == null && end == null || start != null && end != null) {
                onRangeChange(selected, null)
            } else if (start != null && selected >= start) {
                onRangeChange(start, selected)
            } else {
                onRangeChange(selected, null)
            }
            Unit
        }
        14 -> {
            // Follows the animation and cancels it when the target stops consuming the delta
            val lastValue = arg0 as Ref.FloatRef
            val target: ScrollTarget = arg1 as ScrollTarget
            val velocity = arg2 as Ref.FloatRef
            val animation = value as AnimationScope
            // lastValue holds the animation value seen on the previous frame, so delta is only
            // this frame's step and not the total travelled.
            val delta = (animation.valueState.value as Number).toFloat() - lastValue.element
            val targetImpl = target as ScrollTargetImpl
            val before = targetImpl.offset.floatValue()
            targetImpl.snapTo(before + delta)
            // consumed is how far the target actually moved after snapTo, which may be less than
            // asked when it reaches a bound.
            val consumed = Math.abs(before - targetImpl.offset.floatValue())
            // Both refs are updated before any cancellation, so the caller can read the last value
            // and velocity even when the animation is stopped here.
            lastValue.element = (animation.valueState.value as Number).toFloat()
            velocity.element = (animation.velocity() as Number).toFloat()
            // A gap of more than half a pixel between the requested and the actual move stops the
            // animation; asking for 8 when the target only moves 3 gives 5 and cancels.
            if (Math.abs(delta - consumed) > 0.5f) {
                animation.cancelAnimation()
            }
            Unit
        }
        15 -> {
            // Draws the content clipped around the indicator
            val sizeProvider: () -> Any? = arg0 as IndicatorSizeProvider
            val padding = arg1 as Padding
            val alignment = arg2 as HorizontalAlignment
            val contentScope = value as ContentScope
            // The packed size keeps the width as float bits in the upper 32 bits and the height in
            // the lower 32, which is why they are unpacked with shr 32 and a low mask.
            val packedSize = (sizeProvider() as SizeValue).packed
            val width = Float.fromBits((packedSize shr 32).toInt())
            // A zero or negative indicator width skips the clip and draws the content as is.
            if (width > 0.0f) {
                val indicatorPadding = IndicatorDefaults.padding
                val drawScope = contentScope as NodeDrawScope
                val gap = drawScope.toPx(indicatorPadding)
                val canvasScope: CanvasScope = drawScope.canvasScope
                val leftPadding = drawScope.toPx(padding.leftPadding(drawScope.layoutDirection))
                val rightPadding = drawScope.toPx(padding.rightPadding(drawScope.layoutDirection))
                // The indicator is aligned inside the canvas width less both paddings, then
                // shifted right by the left padding to get its start in canvas coordinates.
                val start = alignment.align(
                    width.roundToInt(),
                    (Float.fromBits((canvasScope.size() shr 32).toInt()) - leftPadding - rightPadding).roundToInt(),
                    drawScope.layoutDirection
                ) + leftPadding
                val two = 2f
                val halfWidth = width / two
                val center = start + halfWidth
                // The clip spans the indicator plus the gap on each side, clamped to the canvas:
                // width 40, start 100 and gap 4 give center 120, left 96 and right 144, and on a
                // 140 wide canvas right becomes 140.
                val rawLeft = center - halfWidth - gap
                val left = if (rawLeft < 0.0f) 0.0f else rawLeft
                val rawRight = center + halfWidth + gap
                val canvasWidth = Float.fromBits((canvasScope.size() shr 32).toInt())
                val right = if (rawRight > canvasWidth) canvasWidth else rawRight
                val height = Float.fromBits((packedSize and 0xffffffffL).toInt())
                // The clip is centered vertically on y = 0, reaching half the indicator height
                // above and below it.
                val top = -height / two
                val bottom = height / two
                val drawContext = canvasScope.drawContext
                val previousSize = drawContext.size()
                // The canvas is saved before the clip, and the finally block restores it with the
                // earlier size, so a throw from drawContent cannot leave the clip in place for
                // later drawing.
                drawContext.canvas().save()
                try {
                    (drawContext.transform as DrawTransform).clipRect(left, top, right, bottom, 0)
                    drawScope.drawContent()
                } finally {
                    DrawContexts.restore(drawContext, previousSize)
                }
            } else {
                (contentScope as NodeDrawScope).drawContent()
            }
            Unit
        }
        16 -> {
            val description = arg0 as String
            val status = arg1 as FieldStatus
            val errorText = arg2 as String
            val receiver = value as SemanticsReceiver
            // The description is always set; the error text is only attached when the status
            // counts as an error, so a valid field carries no error semantics.
            SemanticsProperties.setDescription(receiver, description)
            if (FieldStates.isError(status)) {
                SemanticsProperties.setError(receiver, errorText)
            }
            Unit
        }
        17 -> {
            val sizeState = arg0 as MutableValueState
            val boundsState = arg1 as MutableValueState
            val centerState = arg2 as MutableValueState
            val coordinates = value as Coordinates
            val parent = coordinates.parentCoordinates()
            // Without a parent the stored size is 0 rather than the previous value.
            val parentSize = if (parent != null) SizeUtils.roundToSize(parent.size()) else 0L
            sizeState.value = PackedSize(parentSize)
            boundsState.value = CoordinateUtils.boundsInWindow(coordinates)
            // The center is computed from the bounds just written to boundsState, so the three
            // states stay consistent with each other after each call.
            val center = (boundsState.value as RectValue).center()
            centerState.value = OffsetValue(center)
            Unit
        }
        18 -> {
            val entries = arg0 as StateList
            val entry = arg1 as BackStackEntry
            val navigator = arg2 as DialogNavigator
            // The entry is added to the state list before the dispose action is built, and that
            // action, unlike the Unit of most kinds, is the result of invoke so the caller can
            // undo the addition later.
            entries.add(entry)
            DisposeAction(navigator, entry, entries)
        }
        19 -> {
            val owner = arg0 as LifecycleOwner
            val onEvent = arg1 as (Any?) -> Any?
            val onDispose = arg2 as () -> Any?
            val observer = EventObserver(3, onEvent)
            owner.lifecycle.addObserver(observer)
            DisposeAction(onDispose, owner, observer, 4)
        }
        20 -> {
            val scope = arg0 as TaskScope
            val focusedState = arg1 as MutableValueState
            val tooltipState = arg2 as TooltipState
            val focusState = value as FocusState
            // The focus change is handed to a coroutine in the captured scope with the focused
            // state and the tooltip state, so invoke does not wait for any tooltip change.
            Tasks.launch(scope, null, null, FocusChangeCoroutine(focusState, focusedState, tooltipState, null), 3)
            Unit
        }
        21 -> {
            val label = arg0 as String
            val scope = arg1 as TaskScope
            val tooltipState = arg2 as TooltipState
            val receiver = value as SemanticsReceiver
            // The dismiss action is wrapped with the captured label so accessibility services can
            // name it; running it goes through the captured scope and tooltip state.
            val action = ScopedAction(scope, 26, tooltipState)
            receiver.set(SemanticsKeys.dismiss, LabeledAction(label, action))
            Unit
        }
        22 -> {
            val scope: IntrinsicScope = arg0 as MeasureScope
            val node = arg1 as DraggableNode
            val placeable = arg2 as Placeable
            val placementScope = value as PlacementScope
            val offset: Float
            if (scope.isLookingAhead()) {
                val anchors = node.state.anchors()
                val target = (node.state.currentValue as SnapshotValueState).value
                offset = (anchors as MapAnchorPositions).positionOf(target)
            } else {
                offset = (node.state.offset as FloatValueState).floatValue()
            }
            val lookingAhead = scope.isLookingAhead()
            // A NaN offset, either from a missing anchor during lookahead or from an unset live
            // offset, is turned into an exception carrying the lookahead flag, direction, anchors
            // and current value instead of being placed.
            if (offset.isNaN()) {
                throw InvalidOffsetException(
                    lookingAhead,
                    node.reverseDirection,
                    node.state.anchors(),
                    (node.state.currentValue as SnapshotValueState).value
                )
            }
            // Horizontal offsets are mirrored in right-to-left layouts
            val direction = if (NodeUtils.requireLayoutNode(node).layoutDirection == LayoutDirection.Rtl &&
                node.orientation == Orientation.Horizontal
            ) -1.0f else 1.0f
            val orientation = node.orientation
            // With right-to-left layout and horizontal orientation an offset of 30 becomes x =
            // -30; vertical offsets are never mirrored.
            val x = if (orientation == Orientation.Horizontal) direction * offset else 0.0f
            val y = if (orientation != Orientation.Vertical) 0.0f else offset
            // The layer placement flag is only true while this single placeWithLayer call runs and
            // is reset right after, so later placements in the same scope are unaffected.
            placementScope.withLayerPlacement = true
            placementScope.placeWithLayer(placeable, x.roundToInt(), y.roundToInt(), 0.0f)
            placementScope.withLayerPlacement = false
            Unit
        }
        23 -> {
            val tracker: EventTracker = arg0 as ConsentViewModel
            val name = arg1 as String
            val date = arg2 as Date
            // Same as kind 6 but tracked through the consent view model with a different event
            // type argument.
            tracker.track(TimedEvent(name, date, 4))
            Unit
        }
        24 -> {
            val holder = arg0 as ViewStateHolder
            val width = arg1 as Double?
            val height = arg2 as Double?
            val stateWrapper = value as Any
            // Missing width or height is passed as Double.NaN instead of null, so the delegate
            // always receives two numbers.
            holder.delegate.updateState(
                stateWrapper,
                if (width != null) width else Double.NaN,
                if (height != null) height else Double.NaN
            )
            Unit
        }
        25 -> {
            // Applies the navigation command to the navigation options
            val command = arg0 as NavigationCommand
            val navigation = arg1 as Navigation
            val currentRoute = arg2 as String?
            val builder = value as OptionsBuilder
            // Every command is cast to NavigateCommand, so any other NavigationCommand subtype
            // makes invoke throw here.
            val navigate = command as NavigateCommand
            builder.launchSingleTop = navigate.launchSingleTop
            val popUpTo = navigate.popUpTo
            if (popUpTo != null) {
                // Popping up to the current route needs that route: a null route leaves the pop-up
                // options unset, and a blank one throws.
                if (popUpTo is PopUpToCurrent) {
                    if (currentRoute != null) {
                        if (currentRoute.isBlank()) {
                            throw IllegalArgumentException("Cannot pop up to an empty route")
                        }
                        // The route target clears popUpToId to -1; after the PopUpToBuilder step
                        // inclusive ends up true and saveState false.
                        builder.popUpToRoute = currentRoute
                        builder.popUpToId = -1
                        builder.inclusive = false
                        val popUpToBuilder = PopUpToBuilder()
                        popUpToBuilder.inclusive = true
                        builder.inclusive = popUpToBuilder.inclusive
                        builder.saveState = false
                    }
                } else if (popUpTo is PopUpToRoute) {
                    // An explicit route follows the same rules as the current route: blank throws,
                    // otherwise the route is set, inclusive ends true and saveState false.
                    val route = popUpTo.route
                    if (route.isBlank()) {
                        throw IllegalArgumentException("Cannot pop up to an empty route")
                    }
                    builder.popUpToRoute = route
                    builder.popUpToId = -1
                    builder.inclusive = false
                    val popUpToBuilder = PopUpToBuilder()
                    popUpToBuilder.inclusive = true
                    builder.inclusive = popUpToBuilder.inclusive
                    builder.saveState = false
                } else {
                    // PopUpToStart is compared by equality, and anything that is none of the three
                    // pop-up kinds throws.
                    if (popUpTo != PopUpToStart) {
                        throw NoWhenBranchMatchedException()
                    }
                    // The target is the start destination id from the controller's graph; unlike
                    // the route cases, inclusive comes from the command itself.
                    builder.popUpToId = navigation.controller.graph().startDestination.id
                    builder.inclusive = false
                    builder.inclusive = popUpTo.inclusive()
                    builder.saveState = false
                }
            }
            Unit
        }
        26 -> {
            // Completes the result from the finished task
            val task = arg0 as PendingTask
            val completion = arg1 as TaskCompletion
            val transform = arg2 as (Any?) -> Any?
            val error = value as Throwable?
            if (error != null) {
                if (error is CancellationException) {
                    completion.cancel(error)
                } else {
                    completion.completeExceptionally(error)
                }
            } else {
                // On success the task result passes through transform before completing; if
                // transform throws, the completion is left as it was.
                completion.complete(transform(task.result()))
            }
            Unit
        }
        else -> {
            // Registers the bank account launcher for the current configuration
            val host = arg0 as BankAccountLauncherHost
            val activity = arg1 as HostActivity
            val launcherState = arg2 as LauncherState
            value as EffectScope
            // instantDebits decides both the registry key and the callback, so the two launcher
            // kinds are registered under different keys and report to different host handlers.
            val config = host.config
            val instantDebits = config.instantDebits
            val label = config.label
            val launcher: BankAccountLauncher
            if (instantDebits) {
                val options = config.options
                // Registering directly on the activity's result registry with a fixed key ties the
                // launcher to that key; registering the same key again in that registry replaces
                // the previous entry.
                val registered = activity.activityResultRegistry.register(
                    "CollectBankAccountForInstantDebitsLauncher",
                    CollectBankAccountContract(),
                    InstantDebitsCallback(10, host::handleInstantDebitsResult)
                )
                launcher = InstantDebitsLauncher(registered, options, label, 0)
            } else {
                val registered = activity.activityResultRegistry.register(
                    "CollectBankAccountLauncher",
                    CollectBankAccountContract(),
                    BankAccountCallback(2, host::handleCollectBankAccountResult)
                )
                // Only the standard launcher takes its options from the factory applied to the
                // standard defaults; the instant debits launcher uses the options from the host's
                // configuration.
                val options = OptionsFactory.create.invoke(OptionsDefaults.standard)
                launcher = StandardBankAccountLauncher(registered, label, options)
            }
            // The host keeps the new launcher, and the returned LauncherDisposer holds the
            // launcher state and host so the registration can be undone when the effect leaves.
            host.launcher = launcher
            LauncherDisposer(launcherState, 17, host)
        }
    }
}
