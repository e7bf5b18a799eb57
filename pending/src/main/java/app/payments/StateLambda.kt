/*
 * Implements a single function type whose constructor-fixed number p0Int selects one of 29
 * behaviours, numbered 0 to 28, with a fallback for any other number. Each behaviour casts the two
 * captured fields p0 and p1 and often the invoke argument. The behaviours cover accessibility
 * properties, canvas drawing for a dial and a calendar range, badge placement, focus tracking,
 * lifecycle observer moves, navigation options, clip storage and event dispatch. Cases that only
 * cause side effects return Unit. The others return a built object, a delegated result, or a
 * Boolean in case 5.
 */
package app.payments

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.access.PathClipHolder
import app.account.ui.DestinationHierarchy
import app.accounts.AccountPickerPayload
import app.accounts.AccountPickerState
import app.actions.ActionLambda
import app.address.AddressFieldState
import app.async.Loaded
import app.bridge.BridgeLambda
import app.canvas.CanvasColor
import app.canvas.CanvasPath
import app.canvas.LayerScope
import app.canvas.LayerScopeImpl
import app.canvas.LayerShape
import app.canvas.SolidBrush
import app.checkout.CheckoutController
import app.compose.IntValue
import app.compose.IntValueImpl
import app.compose.MutableValue
import app.compose.ObservableValue
import app.compose.ReadableValue
import app.coroutines.Launcher
import app.coroutines.TaskScope
import app.data.FallbackLauncherHost
import app.data.LauncherHost
import app.dialog.ClosableHandle
import app.draw.CanvasPaintScope
import app.draw.ContentPaintScope
import app.draw.PaintScope
import app.focus.FocusState
import app.focus.FocusStateImpl
import app.generated.BadgeMetrics
import app.generated.CalendarColors
import app.generated.CalendarMetrics
import app.generated.DialColors
import app.generated.DialGeometry
import app.generated.DialState
import app.generated.DualValueState
import app.generated.PathIndicatorState
import app.generated.SelectionRange
import app.generated.ViewCallbackBinding
import app.geometry.OffsetMath
import app.geometry.SizeMath
import app.graphics.ClipPair
import app.graphics.ClipPath
import app.graphics.ClipShape
import app.hierarchy.HierarchyListener
import app.host.LaunchHost
import app.input.InputFieldState
import app.keyboard.KeyboardController
import app.launch.LaunchOptions
import app.launch.LaunchRegistry
import app.layout.LayoutCoords
import app.layout.Measured
import app.layout.PlaceScope
import app.layout3.FocusFieldController
import app.layout3.FocusFieldState
import app.layout3.ScrollIntoViewTask
import app.layout3.SharedLambda
import app.list.ListContent
import app.maps.CameraRequest
import app.navigation.RouteController
import app.navigation.RouteDestination
import app.navigation.RouteGraph
import app.navigation.RouteOptionsBuilder
import app.navigation.entry.RouteEntry
import app.paint.LayerPaintScope
import app.runtime.AnimatedValue
import app.runtime.DisposeLambda
import app.runtime.RuntimeLambda
import app.runtime.RuntimeState
import app.runtime.ValueSpec
import app.scroll.ScrollRequester
import app.semantics.Accessibility
import app.semantics.AccessibilityAction
import app.semantics.AccessibilityActions
import app.semantics.AccessibilityProperties
import app.sequences.SequenceHelpers
import app.status.ConnectionStatus
import app.tabs.NavState
import app.tabs.NavStateObserver
import app.tabs.event.NavStateChangedEvent
import app.tabs.view.TabsHostView
import app.tokens.BadgeTokens
import app.tokens.CalendarTokens
import app.tokens.DialTokens
import app.ui4.AnchorMap
import app.ui4.ClipHolder
import app.ui4.LayoutMath
import app.ui4.PanelActionLambda
import app.ui4.PanelClickLambda
import app.ui4.PanelState
import app.ui4.PanelValue
import app.units.Direction
import app.units.Length
import app.units.PackedOffsets
import app.units.ScreenDensity
import app.units.ScreenSize
import app.views.ViewConfig
import app.views.ViewGroupHost
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.uimanager.UIManagerHelper
import com.facebook.react.uimanager.events.EventDispatcher
import expo.modules.ui.HostView
import expo.modules.ui.LazyColumnView
import kotlin.jvm.internal.Ref
import org.maplibre.reactnative.components.camera.MLRNCameraModule

/**
 * One function type serving many call sites. p0Int picks the case, and p0 and p1 must hold that
 * case's types or the casts throw.
 */
class StateLambda(@JvmField val p0: Any?, @JvmField val p0Int: Int, @JvmField val p1: Any?) : Function1<Any?, Any?> {
    /**
     * The flag and the strings are not kept; this always builds case 17.
     */
    constructor(
        flag: Boolean,
        first: String?,
        second: String?,
        third: String?,
        controller: CheckoutController,
        keyboard: KeyboardController,
    ) : this(controller, 17, keyboard)

    /**
     * Every branch returns directly, so exactly one case runs per call. A wrong type in p0, p1 or
     * the argument fails with ClassCastException at the first cast of that case.
     */
    override operator fun invoke(p0: Any?): Any? {
        // This is the shared result of every case that only mutates state or draws.
        val unit = Unit
        // p0Int never changes after construction, so a given instance always takes the same
        // branch. Any value outside 0 to 28, including negatives, reaches the else branch.
        when (p0Int) {
            28 -> {
                // The argument must be a ScreenSize. The captured host and density are passed
                // along unchanged.
                return HostView.k(this.p0 as HostView, this.p1 as ScreenDensity, p0 as ScreenSize)
            }
            27 -> {
                val host = this.p0 as ViewGroupHost
                val childCountState = this.p1 as IntValue
                val container = host.container
                // The listener receives the same childCountState and host that this case captured.
                // The invoke argument is not used in this case.
                container.setOnHierarchyChangeListener(HierarchyListener(childCountState, 1, host))
                // The state is seeded with the current child count so it is correct before any
                // hierarchy change is reported.
                val childCount = container.childCount
                (childCountState as IntValueImpl).setIntValue(childCount)
                // The returned dispose lambda owns the teardown for the listener set above.
                return DisposeLambda(14, host)
            }
            26 -> {
                val controller = this.p0 as RouteController
                val owner = this.p1 as LifecycleOwner
                val impl = controller.impl
                val observer = impl.lifecycleObserver
                // Move the lifecycle observer from the previous owner to the new one
                if (owner != impl.lifecycleOwner) {
                    val previous = impl.lifecycleOwner
                    // A null previous owner means there is no earlier registration, so only the
                    // add step runs.
                    if (previous != null) {
                        val lifecycle = previous.lifecycle
                        if (lifecycle != null) {
                            lifecycle.removeObserver(observer)
                        }
                    }
                    // The new owner is recorded before the observer is added. When the same owner
                    // arrives again, the outer check skips both steps.
                    impl.lifecycleOwner = owner
                    owner.lifecycle.addObserver(observer)
                }
                // This value is returned whether or not the owner changed.
                return RuntimeLambda(1)
            }
            25 -> {
                // This builds a fresh BridgeLambda around the captured value and entry, and the
                // invoke argument is ignored.
                return BridgeLambda(this.p0 as ReadableValue, 15, this.p1 as RouteEntry)
            }
            24 -> {
                val function = this.p0 as Function0<*>
                val selected = this.p1 as ReadableValue
                val props = p0 as AccessibilityProperties
                // The click callback wraps the captured function. The selected flag is read once
                // here, so later changes to the value are only seen on the next invoke.
                Accessibility.setOnClick(props, ActionLambda(function, 29))
                // The value must hold a Boolean, or the cast throws.
                Accessibility.setSelected(props, selected.value as Boolean)
                return unit
            }
            23 -> {
                val dial = this.p0 as DialState
                val colors = this.p1 as DialColors
                val scope = p0 as ContentPaintScope
                val selectorX = PackedOffsets.x(DialGeometry.selectorOffset(dial))
                val paintScope = scope as LayerPaintScope
                val selectorXPx = paintScope.toPx(selectorX)
                val selectorYPx = paintScope.toPx(PackedOffsets.y(DialGeometry.selectorOffset(dial)))
                // Offsets and sizes are packed as two floats: x in the high bits, y in the low bits
                val selectorCenter = (selectorXPx.toRawBits().toLong() shl 32) or (selectorYPx.toRawBits().toLong() and 0xffffffffL)
                // This is half the selector token size in pixels, before it is scaled to the dial.
                val selectorRadius = paintScope.toPx(DialTokens.selectorSize) / 2.0f
                val radius = dial.radius()
                val canvasScope: CanvasPaintScope = paintScope.drawScope
                // The selector radius is scaled by the ratio of the dial radius to the container
                // size. A 48px selector (radius 24) on a 100px dial in a 200px container gives 12.
                val scaledRadius = selectorRadius * canvasScope.roundToPx(radius) / canvasScope.roundToPx(DialTokens.containerSize)
                val selectorColor = colors.selectorColor
                // Two circles at selectorCenter surround drawContent: one in CanvasColor.base
                // before it and one in selectorColor after it. The content therefore sits between
                // them.
                PaintScope.drawCircle(paintScope, CanvasColor.base, scaledRadius, selectorCenter, null, 0, 56)
                paintScope.drawContent()
                PaintScope.drawCircle(paintScope, selectorColor, scaledRadius, selectorCenter, null, 11, 56)
                // This is the stroke width of the line from the centre to the selector, converted
                // to pixels.
                val trackWidth = paintScope.toPx(DialTokens.trackWidth)
                // Math.cos and Math.sin take radians. At angle 0 the line ends scaledRadius to the
                // left of the selector centre. dx goes into the high bits and dy into the low
                // bits, matching the packed offset layout.
                val dx = -scaledRadius * Math.cos((dial.angle.current() as Number).toFloat().toDouble()).toFloat()
                val dy = -Math.sin((dial.angle.current() as Number).toFloat().toDouble()).toFloat() * scaledRadius
                val dxBits = dx.toRawBits().toLong()
                val dyBits = dy.toRawBits()
                val sizeScope: PaintScope = canvasScope
                // Adding the packed (dx, dy) to the packed centre gives the point on the selector
                // circle at the dial's current angle.
                val lineEnd = OffsetMath.plus(selectorCenter, (dyBits.toLong() and 0xffffffffL) or (dxBits shl 32))
                // The track runs from the canvas centre to the point on the selector circle at the
                // current angle.
                PaintScope.drawLine(paintScope, selectorColor, SizeMath.center(sizeScope.size()), lineEnd, trackWidth, 0, 240)
                // The centre dot has a radius of half of centerSize and sits at the same canvas
                // centre where the line starts.
                PaintScope.drawCircle(paintScope, selectorColor, paintScope.toPx(DialTokens.centerSize) / 2, SizeMath.center(sizeScope.size()), null, 0, 120)
                // This is drawn last, so the centerColor circle covers the earlier selector
                // circles at the same centre and radius.
                PaintScope.drawCircle(paintScope, colors.centerColor, scaledRadius, selectorCenter, null, 4, 56)
                return unit
            }
            22 -> {
                val firstSpec = this.p0 as ValueSpec
                val secondSpec = this.p1 as ValueSpec
                val list = p0 as List<*>
                // The restored list must have at least two elements, or indexing throws. Element 0
                // feeds the first value and element 1 the second, and neither is type checked
                // here.
                val firstRestored = list[0]
                val policy = RuntimeState.structuralPolicy
                val firstValue = AnimatedValue(firstRestored, policy, null, 12)
                val secondRestored = list[1]
                val secondValue = AnimatedValue(secondRestored, policy, null, 12)
                val firstList = RuntimeState.newStateList()
                val secondList = RuntimeState.newStateList()
                // The two specs come from the captured fields. Each call creates new, empty state
                // lists.
                return DualValueState(firstValue, secondValue, firstSpec, secondSpec, firstList, secondList)
            }
            21 -> {
                val holder = this.p0 as PathClipHolder
                val outer = this.p1 as ClipPath
                val inner = p0 as ClipPath
                val pair = ClipPair(outer, inner)
                // Each call replaces the holder's clip with a new pair, outer first and the
                // argument second.
                holder.clip.value = pair
                return unit
            }
            20 -> {
                val path = this.p0 as CanvasPath
                val indicator = this.p1 as PathIndicatorState
                val paintScope = (p0 as ContentPaintScope) as LayerPaintScope
                // Content is drawn first, so the path is painted over it.
                paintScope.drawContent()
                // The indicator color must be set, or this throws NullPointerException.
                val color = indicator.color!!
                val colorValue = (color.current() as CanvasColor).value
                PaintScope.drawPath(paintScope, path, SolidBrush(colorValue), 0.0f, null, null, 0, 60)
                return unit
            }
            19 -> {
                val shape = this.p0 as LayerShape
                val elevation = this.p1 as ReadableValue
                val layer = p0 as LayerScope
                // Elevation is read from the captured value on each call as a Length.
                val elevationValue = (elevation.value as Length).value
                val impl = layer as LayerScopeImpl
                // Elevation is scaled by density, so 4 at density 2.5 gives 10.
                impl.setElevation(impl.graphicsDensity.density() * elevationValue)
                impl.setShape(shape)
                // Clipping is enabled together with the shape, so the layer is clipped to that
                // shape.
                impl.setClip(true)
                return unit
            }
            18 -> {
                val view = this.p0 as View
                val function = this.p1 as Function0<*>
                val binding = ViewCallbackBinding(view, function)
                // A new binding is built on each call from the captured view and callback. The
                // returned lambda holds that binding, and the invoke argument is ignored.
                return DisposeLambda(12, binding)
            }
            17 -> {
                val controller = this.p0 as CheckoutController
                val keyboard = this.p1 as KeyboardController
                val props = p0 as AccessibilityProperties
                Accessibility.setRole(props, 6)
                // The click lambda gets the controller and keyboard that the secondary constructor
                // stores. That constructor drops its flag and strings, so they never reach this
                // handler.
                Accessibility.setOnClick(props, PanelClickLambda(controller, keyboard))
                return unit
            }
            16 -> {
                val range = this.p0 as SelectionRange
                val colors = this.p1 as CalendarColors
                val scope = p0 as ContentPaintScope
                val rangeColor = colors.rangeColor
                val cellSize = CalendarMetrics.cellSize
                val paintScope = scope as LayerPaintScope
                val cellWidth = paintScope.toPx(cellSize)
                val cellHeight = paintScope.toPx(cellSize)
                val barHeight = paintScope.toPx(CalendarTokens.highlightHeight)
                val divisor = 2f
                // The bar is centred vertically in its cell. With cellHeight 48 and barHeight 40,
                // the inset is 4.
                val verticalInset = (cellHeight - barHeight) / divisor
                val drawScope: PaintScope = paintScope.drawScope
                // The canvas width is the float held in the high 32 bits of the packed size.
                val width = Float.fromBits((drawScope.size() shr 32).toInt())
                val columns = 7f
                // This is the gap between the seven columns across the canvas width. columnStep
                // below adds it to the cell width.
                val spacing = LayoutMath.cellSpacing(columns, cellWidth, width, columns)
                // Cells are packed as column in the high bits and row in the low bits
                val startCell = range.startCell
                val startRow = (startCell and 0xffffffffL).toInt()
                val endCell = range.endCell
                val endRow = (endCell and 0xffffffffL).toInt()
                val columnStep = cellWidth + spacing
                val startHalf = range.startHalf
                val zero = 0.0f
                val halfSpacing = spacing / divisor
                // The start is column × step, plus half a cell when startHalf is set, plus half
                // the spacing. Column 2 with cellWidth 48 and spacing 4 gives 104 + 24 + 2 = 130.
                var startX = (startCell shr 32).toInt() * columnStep + (if (startHalf) cellWidth / divisor else 0.0f) + halfSpacing
                val startY = startRow * cellHeight + verticalInset
                // When endHalf is false, the end reaches the right edge of its cell. When it is
                // true, the end stops at the cell's middle.
                var endX = (endCell shr 32).toInt() * columnStep + (if (range.endHalf) cellWidth / divisor else cellWidth) + halfSpacing
                val endY = endRow * cellHeight + verticalInset
                // For the first-row bar, the width is endX − startX when start and end share a
                // row. Otherwise in LTR it is width − startX, reaching the right edge. In RTL it
                // is −startX, reaching x = 0 from the mirrored start.
                val rtl = paintScope.layoutDirection == Direction.Rtl
                // In RTL each x is mirrored against the canvas width. The rectangles below then
                // take negative widths, so they grow leftwards from their mirrored start.
                if (rtl) {
                    startX = Float.fromBits((drawScope.size() shr 32).toInt()) - startX
                    endX = Float.fromBits((drawScope.size() shr 32).toInt()) - endX
                }
                // Highlight the first row of the range
                PaintScope.drawRect(
                    paintScope, rangeColor,
                    (startX.toRawBits().toLong() shl 32) or (startY.toRawBits().toLong() and 0xffffffffL),
                    ((if (startRow == endRow) endX - startX
                    else if (rtl) -startX else Float.fromBits((drawScope.size() shr 32).toInt()) - startX).toRawBits().toLong() shl 32)
                        or (barHeight.toRawBits().toLong() and 0xffffffffL),
                    0.0f, null, null, 120,
                )
                // Middle rows run from the row after startRow to the row before endRow, each
                // spanning the full width. For rows 1 to 4 the loop draws rows 3 and 2. When the
                // rows are adjacent the loop is empty.
                if (startRow != endRow) {
                    // Full rows between the first and the last one
                    for (row in endRow - startRow - 1 downTo 1) {
                        // Each middle bar starts at x 0 with the full canvas width, at startY plus
                        // row × cellHeight. It therefore keeps the same vertical inset as the
                        // first bar.
                        PaintScope.drawRect(
                            paintScope, rangeColor,
                            (0.0f.toRawBits().toLong() shl 32)
                                or ((row * cellHeight + startY).toRawBits().toLong() and 0xffffffffL),
                            (Float.fromBits((drawScope.size() shr 32).toInt()).toRawBits().toLong() shl 32)
                                or (barHeight.toRawBits().toLong() and 0xffffffffL),
                            0.0f, null, null, 120,
                        )
                    }
                    // Last row of the range
                    PaintScope.drawRect(
                        paintScope, rangeColor,
                        ((if (paintScope.layoutDirection != Direction.Ltr)
                            Float.fromBits((drawScope.size() shr 32).toInt()) else zero).toRawBits().toLong() shl 32)
                            or (endY.toRawBits().toLong() and 0xffffffffL),
                        ((if (rtl) endX - Float.fromBits((drawScope.size() shr 32).toInt()) else endX).toRawBits().toLong() shl 32)
                            or (barHeight.toRawBits().toLong() and 0xffffffffL),
                        0.0f, null, null, 120,
                    )
                }
                // Content is drawn after the highlight bars so the day labels stay on top of them.
                paintScope.drawContent()
                // This case only draws, so it returns Unit.
                return unit
            }
            15 -> {
                val badge = this.p0 as Measured
                val content = this.p1 as Measured
                val scope = p0 as PlaceScope
                // Badges wider than the threshold use the wide offsets; all others share the small
                // offset on both axes.
                val wide = badge.width > scope.roundToPx(BadgeTokens.threshold)
                // Narrow badges use smallOffset both here and for the vertical offset.
                val horizontalOffset = if (wide) BadgeMetrics.wideHorizontalOffset else BadgeMetrics.smallOffset
                val verticalOffset = if (wide) BadgeMetrics.wideVerticalOffset else BadgeMetrics.smallOffset
                // Content is placed at the origin, and the badge position below is relative to the
                // content's box.
                PlaceScope.place(scope, content, 0, 0)
                // The badge x is the smaller of the content's right edge minus the offset and the
                // position where the badge would end at maxEnd.
                val badgeX = Math.min(
                    content.width - scope.roundToPx(horizontalOffset),
                    scope.resolvePx(BadgeMetrics.maxEnd, Float.POSITIVE_INFINITY).toInt() - badge.width,
                )
                // The badge is raised by its own height. A 16px badge with a 4px offset lands at y
                // = -12, unless minTop is lower-bounded higher.
                val negativeHeight = -badge.height
                PlaceScope.place(
                    scope, badge, badgeX,
                    Math.max(scope.roundToPx(verticalOffset) + negativeHeight, scope.resolvePx(BadgeMetrics.minTop, Float.NEGATIVE_INFINITY).toInt()),
                )
                return unit
            }
            14 -> {
                // The captured map and promise and the argument are passed through, and the
                // delegate's result is returned.
                return MLRNCameraModule.a(this.p0 as ReadableMap, this.p1 as Promise, p0 as CameraRequest)
            }
            13 -> {
                val destination = this.p0 as RouteDestination
                val impl = (this.p1 as RouteController).impl
                val builder = p0 as RouteOptionsBuilder
                val anim = builder.anim
                // Zero enter and exit animations make this navigation switch without a transition.
                anim.enter = 0
                anim.exit = 0
                // Pop up to the start destination unless the target already contains the current parent
                if (destination is RouteGraph) {
                    // The walk stops early when a destination in the target's hierarchy equals the
                    // current destination's parent. In that case the function returns Unit without
                    // setting any pop-up options.
                    val iterator = DestinationHierarchy.of(destination).iterator()
                    var candidate: RouteDestination
                    var current: RouteDestination?
                    do {
                        // The hierarchy is exhausted with no match, so the pop-up options are set.
                        // A null current destination never matches, so it always ends here.
                        if (!iterator.hasNext()) {
                            val graph = impl.graph()
                            // Pops to the last destination of the sequence generated from the root
                            // graph, keeping it (not inclusive) and saving the popped state.
                            builder.popUpToId = (SequenceHelpers.last(SequenceHelpers.generate(SharedLambda(12), graph)) as RouteDestination).key.id
                            builder.popUpToInclusive = false
                            builder.popUpToInclusive = false
                            builder.popUpToSaveState = true
                            return unit
                        }
                        candidate = iterator.next() as RouteDestination
                        // The current destination is re-read on each iteration rather than cached.
                        current = impl.currentDestination()
                    } while (candidate != current?.parent)
                }
                return unit
            }
            12 -> {
                val focused = this.p0 as MutableValue
                val controller = this.p1 as FocusFieldController
                val focusState = p0 as FocusState
                // The stored flag is the focus state seen on the previous call.
                val wasFocused = focused.value as Boolean
                val impl = focusState as FocusStateImpl
                // The controller is notified only when focus actually changed, not on every focus
                // event.
                if (wasFocused != impl.isFocused()) {
                    controller.onFocusChanged(impl.isFocused())
                }
                // The stored flag is updated even when nothing changed, so the next comparison
                // uses the latest state.
                focused.value = impl.isFocused()
                return unit
            }
            11 -> {
                val state = this.p0 as InputFieldState
                val checked: ReadableValue = this.p1 as MutableValue
                // The checked value is inverted before it is passed with onCheckedChange, so each
                // call reports the opposite of the current state.
                com.tencent.mm.opensdk.modelbiz.a_2.D(!(checked.value as Boolean), state.onCheckedChange, null)
                return unit
            }
            10 -> {
                val scope = this.p0 as TaskScope
                val requester = this.p1 as ScrollRequester
                val focusState = p0 as FocusState
                // Losing focus does nothing. Each gain of focus launches a new scroll task in the
                // captured scope.
                if ((focusState as FocusStateImpl).isFocused()) {
                    Launcher.launch(scope, null, null, ScrollIntoViewTask(requester, null), 3)
                }
                return unit
            }
            9 -> {
                val field = this.p0 as FocusFieldState
                val focused = this.p1 as MutableValue
                val focusState = p0 as FocusState
                val wasFocused = focused.value as Boolean
                val impl = focusState as FocusStateImpl
                if (wasFocused != impl.isFocused()) {
                    // Like case 12, this reports only real focus changes, here through the field's
                    // onFocusChange.
                    com.tencent.mm.opensdk.modelbiz.a_2.D(impl.isFocused(), field.onFocusChange, null)
                }
                // The flag is stored unconditionally so the next call compares against this
                // result.
                focused.value = impl.isFocused()
                return unit
            }
            8 -> {
                val measured = this.p0 as Ref.BooleanRef
                val total = this.p1 as Ref.IntRef
                val coordinates = p0 as LayoutCoords
                // Only the first measured height is added
                if (!measured.element) {
                    total.element += (coordinates.size() and 0xffffffffL).toInt()
                    // The flag lives in a shared Ref, so every later invocation of this lambda
                    // skips the add. The total in the other Ref grows at most once.
                    measured.element = true
                }
                return unit
            }
            7 -> {
                val holder = this.p0 as ClipHolder
                val shape = this.p1 as ClipShape
                val path = p0 as ClipPath
                // The captured shape comes first in the pair and the argument second, which
                // differs from case 21 where both are clip paths.
                val pair = ClipPair(shape, path)
                holder.clip.value = pair
                return unit
            }
            6 -> {
                val panel = this.p0 as PanelState
                val anchored = panel.anchoredState
                val scope = this.p1 as TaskScope
                val props = p0 as AccessibilityProperties
                // No actions are added when the panel cannot be dismissed, not even expand or
                // collapse.
                if (panel.canDismiss()) {
                    val dismissAction = PanelActionLambda(panel, scope, 0)
                    props.set(AccessibilityActions.dismiss, AccessibilityAction(null, dismissAction))
                    // The current anchored value is read at the time the properties are built.
                    val value = (anchored.currentValueState as ObservableValue).value
                    val halfExpanded = PanelValue.HalfExpanded
                    if (value == halfExpanded) {
                        val expandAction = PanelActionLambda(panel, scope, 1)
                        props.set(AccessibilityActions.expand, AccessibilityAction(null, expandAction))
                    } else if ((anchored.anchors() as AnchorMap).entries.containsKey(halfExpanded)) {
                        val collapseAction = PanelActionLambda(panel, scope, 2)
                        props.set(AccessibilityActions.collapse, AccessibilityAction(null, collapseAction))
                    }
                }
                return unit
            }
            5 -> {
                val list = this.p0 as List<Any?>
                val function = this.p1 as Function1<Any?, Any?>
                val newState = p0 as ConnectionStatus
                val handled: Boolean
                // Membership uses equals. The callback runs only for statuses in the captured
                // list.
                if (list.contains(newState)) {
                    function.invoke(newState)
                    handled = true
                } else {
                    handled = false
                }
                // Unlike most cases, this returns a Boolean, which is true when the callback ran.
                return handled
            }
            4 -> {
                val state = this.p0 as AddressFieldState
                val checked = this.p1 as ReadableValue
                // Like case 11, this sends the inverse of the current checked value with the
                // state's onCheckedChange.
                com.tencent.mm.opensdk.modelbiz.a_2.D(!(checked.value as Boolean), state.onCheckedChange, null)
                return unit
            }
            3 -> {
                val payload = this.p0 as AccountPickerPayload
                val list = this.p1 as List<Any?>
                val state = p0 as AccountPickerState
                // Every field is copied from the captured payload except the third, which is
                // replaced by the captured list.
                val updated = AccountPickerPayload(
                    payload.title,
                    payload.accounts,
                    list,
                    payload.addNewAccount,
                    payload.consumerSessionClientSecret,
                    payload.defaultCta,
                    payload.nextPane,
                    payload.metadata,
                    payload.multiSelect,
                    payload.primaryText,
                    payload.subtitle,
                    payload.secondaryText,
                    payload.skipAvailable,
                )
                // The rebuilt payload is wrapped in Loaded before it goes to the state update, and
                // that update's result is returned.
                return AccountPickerState.update(state, Loaded(updated), null, null, 6)
            }
            2 -> {
                val action = this.p0 as Function0<*>
                val predicate = this.p1 as Function0<*>?
                val handle = p0 as ClosableHandle
                // The action always runs first, so the predicate sees its effects.
                action.invoke()
                // A null predicate means the handle is always closed. Otherwise it closes only
                // when the predicate returns true.
                if (if (predicate != null) predicate.invoke() as Boolean else true) {
                    handle.close()
                }
                return unit
            }
            1 -> {
                val navState = this.p0 as NavState
                val s = this.p1 as String
                val observer = p0 as NavStateObserver
                // The observer must be a TabsHostView, or the cast throws.
                val view = observer as TabsHostView
                val emitter = view.eventEmitter
                val dispatcher = emitter.eventDispatcher as EventDispatcher
                // The surface id comes from the emitter's React context, and the view tag from the
                // emitter itself.
                val surfaceId = UIManagerHelper.getSurfaceId(emitter.reactContext as ReactContext)
                val viewTag = emitter.viewTag
                // The event carries the captured nav state and string together with the surface id
                // and view tag.
                dispatcher.dispatchEvent(NavStateChangedEvent(surfaceId, viewTag, navState, s))
                return unit
            }
            0 -> {
                val registry = this.p0 as app.inject.LazyValue
                val options = this.p1 as LaunchOptions
                val host = p0 as LaunchHost
                // The registry is resolved through get() on every call.
                val launcher = (registry.get() as LaunchRegistry).launcher
                // A registered launcher wins. Only when it is null does the fallback use the
                // argument host and the captured options.
                return if (launcher != null) LauncherHost(launcher) else FallbackLauncherHost(host, options)
            }
            else -> {
                // Every p0Int outside 0 to 28 lands here and delegates with the captured view, the
                // config and the argument list content.
                return LazyColumnView.i(this.p0 as LazyColumnView, this.p1 as ViewConfig, p0 as ListContent)
            }
        }
    }
}
