/*
 * StatefulLambda is one function object whose invoke runs one of about thirty unrelated callbacks,
 * chosen by kind. The three captured values first, second and third, and the argument p1, are cast
 * in each case to the types that case expects. A wrong pairing of kind and captured values
 * therefore fails only when invoke runs, with a ClassCastException, and never at construction. The
 * callbacks cover several areas: payment analytics (0, 1, 23, 27), border drawing (3, 4), scroll
 * and fling steps (7, 8), text-field drawing and key commands (16, 19), text clicks (12, 25),
 * lazy-list building (22, 26) and tab events (the fallback branch). Kinds 20 to 28 forward to the
 * private helpers declared above invoke, and no code shown here changes the captured values after
 * construction.
 */
package app.dispatch

import accounts.AccountState
import activityresult.Callback
import app.content.PaymentFlow
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.graph.AnimationState
import app.dispatch3.ActionDispatcher
import borders.BorderSize
import app.camera.bridge.CameraMediaHolder
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.uimanager.events.EventDispatcher
import com.sherpaonnx.SherpaOnnxModule
import com.stripe.android.networking.PaymentAnalyticsEvent
import comparators.LambdaSupport
import app.screen.ComposableLambda
import consent.ComponentProvider
import consent.ConsentPlaceholders
import paymentsheet.ui.ListItemComposable
import paymentsheet.ui.ListItemFunction
import paymentsheet.ui.MappedItemFunction
import consent.PaymentEvent
import consent.PaymentFlowState
import consent.PaymentState
import contextmenu.Emitter
import contextmenu.MenuEntries
import controllers.PaymentController
import corners.CornerRadii
import drawing.ArrayHelper
import drawing.FillStyle
import drawing.StrokeStyle
import drawutil.DrawRestore
import editing.TextEditor
import effects.Dispose
import executors.Base64Codec
import geometry.Offset
import geometry.RectValue
import geometry.SizeValues
import graphics.Color
import graphics.ColorValue
import app.checkout.util.ActionRunner
import handlers.AnnotationType
import app.ui.compose.ComposeContentLambda
import history.HistoryEntry
import holders.KeyHolder
import images.CallbackState
import imagestyle.DrawableImage
import imagestyle.LoaderState
import imagestyle.NoImage
import injection.InstanceProvider
import input.CommitText
import input.InputSession
import input.OffsetMapping
import input.TextFieldValue
import app.ui2.ItemProvider
import java.util.Date
import java.util.concurrent.CancellationException
import javax.inject.Provider
import jobs.CancellableJob
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.min
import app.payment.bridge.LambdaDispatcher
import launchers.PaymentLauncher
import app.payment3.PaymentStateHolderFactory
import lazylayout.LazyLayoutScope
import lazylayout.LazyLayoutScopeImpl
import linking.Payments
import links.UrlOpener
import loading.ConstantsResult
import loading.ConstantsResultWithDrawable
import app.selviren.DefaultConstantsSource
import loading.LoadRequest
import mappers.SelectorLambda
import mapsource.VectorSource
import app.media.ScopedSession
import menuicons.ActionIcon
import menuicons.DrawableIcon
import menuicons.ItemIcon
import observers.Observer
import observers.ObserverImpl
import org.maplibre.reactnative.components.sources.tilesources.vectorsource.MLRNVectorSourceModule
import payments.PaymentRequest
import payments.SetupRequest
import payments.SheetItem
import providers.LauncherProvider
import rows.StringLambda
import app.ui3.MapSaver
import saveable.ScopedHolder
import scroll.Decay
import scroll.FlingHandler
import scroll.ScrollSettings
import scroll.ScrollState
import scroll.ScrollStrategy
import scroll.ScrollStrategyState
import search.SearchHolder
import payment.processing.PaymentSelection
import sheet.PageState
import sheet.QueryState
import sheetconfig.BrandFilter
import payment.sheet.Event
import sheetstate.PaymentSheetState
import state.EffectScope
import app.compose.MutableStateBox
import suggestions.SuggestionClassified
import suggestions.SuggestionDivider
import suggestions.SuggestionHandler
import suggestions.SuggestionList
import suggestions.SuggestionText
import tabevents.TabsEvent
import tabs.TabObserver
import tabs.TabOrigin
import app.tabs.TabsNavigationState
import app.tabs.TabsNavigationStateUpdateRequest
import tabviews.TabsHostView
import app.lambda.SpanStyle
import text.StyledText
import text.TaggedRange
import app.lambda.TextLayout
import text.TextPainter
import app.lambda.TextRange
import textfield.LayoutResult
import textfield.TextAction
import textfield.TextTarget
import transforms.ClipTransform
import viewbinding.BoundView
import views.ViewHelpers

// More of StatefulLambda (StatefulLambda.kt): its one member invoke with the bodies of its cases
// 20 to 28, and the constructors of kinds 7 and 8, with the supertype that invoke implements.
// invoke reads compose-foundation 1.8.1's internal classes (kind 7 is ContentInViewNode's scroll
// lambda over ScrollingLogic, kind 16 the legacy text field's draw over LegacyTextFieldState,
// kind 19 TextFieldKeyInput's commands over TextFieldPreparedSelection and UndoManager) and
// payments-core 20.47.3's StripeApiRepository privates (kinds 0 and 1), so the whole member waits
// here; the constructors of kinds 7 and 8 take foundation's internal ContentInViewNode,
// UpdatableAnimationState, NestedScrollScope and DefaultFlingBehavior.
class StatefulLambda : Function1<Any?, Any?> {

    /**
     * Builds kind 7: the scroll state goes to first, the job to second and the strategy to third,
     * and settings is not kept.
     */
    constructor(first: ScrollState, settings: ScrollSettings?, second: CancellableJob, third: ScrollStrategy) : this(first, second, third, 7)

    /**
     * Builds kind 8: the last-value ref goes to first, the decay to second and the last-velocity
     * ref to third, and fling is not kept.
     */
    constructor(first: Ref.FloatRef, second: Decay, third: Ref.FloatRef, fling: FlingHandler?) : this(first, second, third, 8)

    /**
     * Kind 20 handles a finished image load for one key. It turns the ConstantsResult into an
     * image, records a loaded drawable in the cache, and then pushes an updated LoaderState to the
     * cache's target if there is one.
     */
    private fun applyResult(result: Any?): Any {
        val cache = first as CallbackState
        val key = second as String
        val state = third as LoaderState
        // The when has no else branch, so it relies on these two being the only kinds of
        // ConstantsResult. DefaultConstantsSource gives a null image and leaves the cache
        // untouched.
        val image = when (val loaded = result as ConstantsResult) {
            DefaultConstantsSource -> null
            is ConstantsResultWithDrawable -> {
                val drawable = loaded.drawable
                // This builds a new map with the pair added and assigns it back, so an earlier
                // entry for the same key is replaced. A null drawable is stored under the key as
                // well.
                cache.cache = cache.cache + (key to drawable)
                // A present drawable is wrapped in DrawableImage, and a loaded-but-null drawable
                // becomes NoImage rather than null.
                if (drawable != null) DrawableImage(drawable) else NoImage
            }
        }
        // Without a target the cache is still updated, but no state is pushed anywhere.
        val target = cache.target
        if (target != null) {
            // Every field is copied from the captured state except the slot after layout, which
            // receives the new image. The captured state itself is not modified.
            val updated = LoaderState(state.startImage, state.centerImage, state.endImage, state.startEnabled, state.endEnabled, state.layout, image, state.topImage, state.bottomImage, state.leftImage, state.rightImage, state.enabled, state.overlayImage)
            (target as androidx.core.view.e_2).F(key, updated)
        }
        return Unit
    }

    /**
     * Kind 21 hands the captured ref, the module and the string argument to SherpaOnnxModule.b and
     * returns whatever that call returns.
     */
    private fun invokeSherpa(value: Any?): Any? {
        return SherpaOnnxModule.b(first as Ref.BooleanRef, second as kotlin.jvm.internal.B_2, third as SherpaOnnxModule, value as String?)
    }

    /**
     * Kind 22 fills a lazy list with a fixed "icon" item, a fixed "header" item, and then either
     * one row per flow item or placeholder content.
     */
    private fun buildLazyLayout(value: Any?): Any {
        val firstElement = first as ComponentProvider
        val state = second as PaymentFlowState?
        val onClick = third as Function1<Any?, Any?>
        val result = value as LazyLayoutScope
        // The icon provider is called once per invoke, and its result is captured by the icon
        // item.
        val icon = firstElement.icon.invoke()
        val ids = firstElement.selectedIds
        LazyLayoutScope.item(result, "icon", ComposableLambda(ItemProvider(16, icon), true, -2135426354), 2)
        LazyLayoutScope.item(result, "header", ComposableLambda(ItemProvider(14, state), true, -174756233), 2)
        // When the flow state is null, the placeholder content from ConsentPlaceholders.emptyItems
        // takes the place of the rows.
        if (state != null) {
            val items = state.items
            (result as LazyLayoutScopeImpl).items(items.size, MappedItemFunction(SelectorLambda(19), items), ListItemFunction(items), ComposableLambda(ListItemComposable(items, ids, onClick), true, 802480018))
        }
        else {
            LazyLayoutScope.items(result, 3, ConsentPlaceholders.emptyItems)
        }
        return Unit
    }

    /**
     * Kind 23 emits to the captured PaymentState a PaymentEvent made from the captured text and
     * date with the flag 0. Kind 27 builds the same event with the flag 1.
     */
    private fun payload(value: Any?): Any {
        val state = first as PaymentState
        val amountText = second as String?
        val cardText = third as Date?
        val methodId = value as String?
        val payload1 = PaymentEvent(amountText, cardText, 0)
        PaymentState.pane
        state.emit(payload1)
        return Unit
    }

    /**
     * Kind 24 turns each entry of a suggestion list into a menu entry, in list order, on the given
     * Emitter. Text items always produce an entry, classified items only under the conditions
     * checked below, dividers append a divider entry, and any other item type is skipped.
     */
    private fun renderSuggestions(value: Any?): Any {
        val list = first as SuggestionList
        val context = second as Context?
        val handler = third as SuggestionHandler
        val collection = value as Emitter
        // The list and its size are read once, so the loop covers the entries present when invoke
        // starts.
        val items = list.items
        val size = items.size
        for (position in 0 until size) {
            val item = items[position]
            var icon: ComposableLambda? = null
            if (item is SuggestionText) {
                val label = LambdaDispatcher(16, item)
                // A text item gets an icon only when its count is non-zero. Otherwise it is added
                // with a null icon.
                if (item.count != 0) {
                    icon = ComposableLambda(ItemIcon(item), true, -1930700965)
                }
                Emitter.add(collection, label, icon, ActionRunner(item, 20, handler), 6)
            }
            else if (item is SuggestionClassified) {
                // Classified items are added only on API 28 or newer and only with a non-null
                // context. Otherwise they produce no menu entry at all.
                if (Build.VERSION.SDK_INT >= 28) {
                    if (context != null) {
                        val index = item.index
                        val classification = item.classification
                        // A negative index stands for the classification as a whole: its label,
                        // its optional icon, and a runner that receives the context.
                        if (index < 0) {
                            val label = LambdaDispatcher(17, classification)
                            val drawable = classification.icon
                            if (drawable != null) {
                                icon = ComposableLambda(DrawableIcon(drawable), true, -1123224187)
                            }
                            Emitter.add(collection, label, icon, ActionRunner(context, 21, classification), 6)
                        }
                        else {
                            // A non-negative index selects one of the classification's actions. An
                            // index at or past the end of actions throws here.
                            val action = classification.actions[index]
                            val isPrimary = index == 0
                            val label = LambdaDispatcher(18, action)
                            // The action at index 0 always gets an icon. Later actions get one
                            // only when shouldShowIcon returns true.
                            if (isPrimary || action.shouldShowIcon()) {
                                icon = ComposableLambda(ActionIcon(action), true, -1261173016)
                            }
                            Emitter.add(collection, label, icon, expo.modules.notifications.notifications.background.a_2(3, action), 6)
                        }
                    }
                }
            }
            else if (item is SuggestionDivider) {
                // A divider skips Emitter.add and is appended straight to the entries list.
                collection.entries.add(MenuEntries.divider)
            }
        }
        return Unit
    }

    /**
     * Kind 26 adds three items with null keys, in a fixed order: the captured composable, then the
     * title row, then the subtitle row. Null strings are passed through to StringLambda unchanged.
     */
    private fun addLazyRows(value: Any?): Any {
        val firstGroup = first as ComposableLambda
        val title = second as String?
        val subtitle = third as String?
        val group1 = value as LazyLayoutScope
        LazyLayoutScope.item(group1, null, ComposableLambda(ComposeContentLambda(firstGroup, 9), true, -483299155), 3)
        LazyLayoutScope.item(group1, null, ComposableLambda(StringLambda(title, 1), true, -248203053), 3)
        LazyLayoutScope.item(group1, null, ComposableLambda(StringLambda(subtitle, 2), true, 1392310012), 3)
        return Unit
    }

    /**
     * Kind 27 is the AccountState counterpart of kind 23 and emits the event with the flag 1.
     */
    private fun submitTimedEvent(value: Any?): Any {
        val state = first as AccountState
        val amountText = second as String?
        val cardText = third as Date?
        val methodId = value as String?
        state.emit(PaymentEvent(amountText, cardText, 1))
        return Unit
    }

    /**
     * Kind 28 attaches the session to the camera holder, together with the Base64Codec obtained
     * for the context.
     */
    private fun bindContext(value: Any?): Any? {
        val viewModelHolder = first as CameraMediaHolder
        val activityHolder = second as ScopedSession
        val context = third as Context
        val busHolder = value as Void?
        viewModelHolder.attach(activityHolder, Base64Codec.get(context))
        // Void has no instances, so this cast value, and therefore the return value, is always
        // null.
        return busHolder
    }

    /**
     * Dispatches on kind. The literal branches cover 0 to 28, and every other value, negative ones
     * included, falls to the tab-event branch at the end.
     */
    override fun invoke(p1: Any?): Any? {
  when (kind) {
    0 -> {
                // Kind 0 reports the outcome of a setup-intent confirmation. The result and the
                // flow are turned into a code by describe, and the event is emitted on the
                // builder's sink.
                val quote = first as PaymentBuilder
                val costId = second as SetupRequest
                val costName = third as PaymentFlow
                val created = p1 as Result<Any?>
                val pendingCallback = quote.analytics
                // This is null when the request has no setup intent, and the null is then passed
                // into the event unchanged.
                val clientSessionId = costId.setupIntent?.id
                val code = quote.describe(created, costName)
                val pendingRequest = PaymentSheetEvent.create(pendingCallback, PaymentAnalyticsEvent.SetupIntentConfirm, null, clientSessionId, null, null, code, 26)
                quote.sink.emit(pendingRequest)
                return Unit
            }
    1 -> {
                val costName = second as PaymentRequest
                val state = first as PaymentBuilder
                val componentId = third as PaymentFlow
                val created = p1 as Result<Any?>
                val clientKey = costName.intent
                // Picks the id to report. The intent id is used when present. Otherwise a card
                // gives "card" if its type is exactly "card" and "unknown" for any other type, for
                // example "sepa". With neither an intent id nor a card, the value is null.
                val clientSessionId = if (clientKey != null && clientKey.id != null) clientKey.id else costName.card?.let { if (it.type == "card") "card" else "unknown" }
                val pendingKey = state.analytics
                val code = state.describe(created, componentId)
                val result = PaymentSheetEvent.create(pendingKey, PaymentAnalyticsEvent.PaymentIntentConfirm, null, clientSessionId, null, null, code, 26)
                state.sink.emit(result)
                return Unit
            }
    // Kind 2 forwards to MLRNVectorSourceModule.a with the promise, the string and the array, and
    // the source argument goes last.
    2 -> return MLRNVectorSourceModule.a(first as Promise, second as String, third as ReadableArray, p1 as VectorSource)
    // Kind 3 draws a rounded border whose width comes from the holder's BorderSize. Which of the
    // three drawing paths runs depends on how the width compares with the box and with the corner
    // radius.
    3 -> {
                val instance = first as KeyHolder
                val padding = second as SizeValues
                val color = third as ColorValue
                val receiver = p1 as ArrayHelper
                val border = instance.size as BorderSize
                var radius = border.mDensity
                // A negative width is treated as 0.
                if (radius < 0.0f) {
                    radius = 0.0f
                }
                val half = radius / 2
                val doubled = 2 * radius
                // The smaller of the box's absolute width and height decides whether the border
                // would cover the whole box.
                val minOf = min(abs(padding.width()), abs(padding.height()))
                val top = padding.top
                val left = padding.left
                val cornerRadius = padding.cornerRadius
                val stroke = StrokeStyle(radius)
                // Points and sizes are packed into one long: x in the high 32 bits, y in the low 32 bits.
                if (doubled > minOf) {
                    val topLeft = (left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)
                    val size = (padding.width().toRawBits().toLong() shl 32) or (padding.height().toRawBits().toLong() and 0xffffffffL)
                    ArrayHelper.drawRoundRect(receiver, color, topLeft, size, cornerRadius, 0.0f, null, null, 0, 240)
                }
                else if (Float.fromBits((cornerRadius shr 32).toInt()) < half) {
                    // The inner rectangle is the box inset by the full width on every side. It is
                    // passed to clipRect with op 0 before the filled rounded rect is drawn.
                    val clipLeft = left + radius
                    val clipTop = top + radius
                    val clipRight = padding.right - radius
                    val clipBottom = padding.bottom - radius
                    val drawContext = receiver.drawContext()
                    val savedSize = drawContext.size()
                    // The canvas is saved before clipping, and restoring in finally keeps the clip
                    // from reaching later drawing even if drawRoundRect throws.
                    drawContext.canvas().save()
                    try {
                        (drawContext.transform as ClipTransform).clipRect(clipLeft, clipTop, clipRight, clipBottom, 0)
                        val topLeft = (left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)
                        val size = (padding.width().toRawBits().toLong() shl 32) or (padding.height().toRawBits().toLong() and 0xffffffffL)
                        ArrayHelper.drawRoundRect(receiver, color, topLeft, size, cornerRadius, 0.0f, null, null, 0, 240)
                    } finally {
                        DrawRestore.restore(drawContext, savedSize)
                    }
                }
                else {
                    // The stroke path runs along the middle of the border, so the rect is moved in
                    // by half the width and shrunk by the full width. For example, width 4 in a
                    // box at (0,0) sized 100 by 50 gives top-left (2,2) and size 96 by 46, and the
                    // stroke then covers 0 to 4 and 96 to 100.
                    val topLeft = ((left + half).toRawBits().toLong() shl 32) or ((top + half).toRawBits().toLong() and 0xffffffffL)
                    val size = ((padding.width() - radius).toRawBits().toLong() shl 32) or ((padding.height() - radius).toRawBits().toLong() and 0xffffffffL)
                    // The corners are shrunk by half the width to match the inset path, and the
                    // stroke built from the width is used instead of a fill.
                    ArrayHelper.drawRoundRect(receiver, color, topLeft, size, CornerRadii.shrink(cornerRadius, half), 0.0f, stroke, null, 0, 208)
                }
                return Unit
            }
    // Kind 4 is the square-cornered version of kind 3. It fills the whole rect when twice the
    // width exceeds the smaller side, and otherwise strokes a rect inset by half the width.
    4 -> {
                val holder = first as KeyHolder
                val rect = second as RectValue
                val brush = third as ColorValue
                val helper = p1 as ArrayHelper
                val border = holder.size as BorderSize
                var radius = border.mDensity
                if (radius < 0.0f) {
                    radius = 0.0f
                }
                val d = radius * 2
                val right = rect.right
                val top = rect.top
                val bottom = rect.bottom
                val left = rect.left
                val condition = d > min(abs(right - left), abs(bottom - top))
                val topLeft: Long
                if (condition) {
                    topLeft = rect.topLeft()
                } else {
                    val inset = radius / 2
                    // For example, width 6 and rect (10,10)-(110,60) give d = 12, which is not
                    // above 50. The top-left becomes (13,13), and the next line gives a size of 94
                    // by 44.
                    topLeft = ((left + inset).toRawBits().toLong() shl 32) or ((inset + top).toRawBits().toLong() and 0xffffffffL)
                }
                val size = if (condition) rect.size() else ((rect.right - left - radius).toRawBits().toLong() shl 32) or ((bottom - top - radius).toRawBits().toLong() and 0xffffffffL)
                // The fill-or-stroke style follows the same condition as the rect, so the filled
                // case keeps the rect's own corner and size.
                ArrayHelper.drawRect(helper, brush, topLeft, size, 0.0f, if (condition) FillStyle else StrokeStyle(radius), null, 0, 104)
                return Unit
            }
    // Kind 5 forwards to Payments.handle. The string argument goes in third place and the captured
    // sheet state last, which is not the capture order.
    5 -> return Payments.handle(first as PaymentController, second as Event, p1 as String, third as PaymentSheetState)
    // Kind 6 registers a saveable value under the key held in second and returns a Dispose built
    // from the same holder, key and value.
    6 -> {
                val spec = first as MapSaver
                val lambda = third as ScopedHolder
                val scope = p1 as EffectScope?
                val entries = spec.entries
                // A key that is already present in entries throws IllegalArgumentException, so
                // each key can be registered only once at a time.
                if (entries.contains(second)) {
                    throw IllegalArgumentException("Key $second was used multiple times ")
                }
                // The key is removed from pendingKeys before it is put into entries.
                spec.pendingKeys.remove(second)
                entries.put(second, lambda)
                return Dispose(spec, second, lambda, 1)
            }
    // Kind 7 applies one animation step to a scroll. The delta is turned into an offset, scrolled
    // through the strategy's logic, and the animation is cancelled when less was consumed than was
    // asked.
    7 -> {
                val state = first as ScrollState
                val animationState = second as CancellableJob
                val strategy = third as ScrollStrategy
                val rawDelta = p1 as Float
                // A backward scroll flips the sign on the way in, and the same factor is applied
                // again to the consumed amount on the way out, so both values are compared in the
                // caller's direction.
                val direction = if (state.isForward) 1.0f else -1.0f
                val delta = direction * rawDelta
                val nested = state.logic
                val preConsumedPx = nested.reverseIfNeeded(nested.toOffset(delta))
                val strategyState = (strategy as ScrollStrategyState).logic
                // The scroll is dispatched through the strategy's scrollScope with source 1. The
                // consumed offset is then reversed if needed and turned back into a float.
                val consumedPx = nested.toFloat(nested.reverseIfNeeded(strategyState.dispatchScroll(strategyState.scrollScope, preConsumedPx, 1))) * direction
                // Partial consumption stops the animation. For example, asking for 10 px when only
                // 4 are consumed cancels the job, while consuming all 10 does not.
                if (abs(consumedPx) < abs(rawDelta)) {
                    val e = CancellationException("Scroll animation cancelled because scroll was not consumed (" + consumedPx + " < " + rawDelta + ")")
                    // The cause is set to null explicitly here.
                    e.initCause(null)
                    animationState.cancel(e)
                }
                return Unit
            }
    // Kind 8 is one frame of a decay fling. It scrolls by the change since the last frame and
    // records the new value and velocity for the next frame and for the caller.
    8 -> {
                val lastValue = first as Ref.FloatRef
                val decay = second as Decay
                val lastVelocity = third as Ref.FloatRef
                val animationState = p1 as AnimationState
                // The delta is the animation's current value minus the value recorded on the
                // previous frame.
                val d = (animationState.valueState.value as Number).toFloat() - lastValue.element
                val decayed = decay.scrollBy(d)
                // The recorded value and velocity are updated before the cancel check, so they
                // reflect this frame even when the fling stops here.
                lastValue.element = (animationState.valueState.value as Number).toFloat()
                lastVelocity.element = (animationState.velocity() as Number).toFloat()
                // The fling stops when more than half a pixel of the delta was not scrolled. For
                // example, going from 100 to 130 gives a delta of 30, and if scrollBy returns 20
                // the 10 px left over cancel the animation.
                if (abs(d - decayed) > 0.5f) {
                    animationState.cancel()
                }
                return Unit
            }
    // Kind 9 passes the view's bound tag to the callback and, for a view group, walks its children
    // with an ActionDispatcher that holds the resolved manager.
    9 -> {
                val compositionState = first as Function1<Any?, Any?>
                val fragment = second as androidx.fragment.app.D_2?
                val context = third as Context?
                val root = p1 as View
                // The tag is cast without a null check, so a view without this tag throws here.
                compositionState.invoke(root.getTag(2131361938) as BoundView)
                (root as? ViewGroup)?.let { container ->
                    val manager = fragment?.q() ?: (context as? FragmentActivity)?.g()
                    ViewHelpers.traverse(container, ActionDispatcher(1, manager))
                }
                return Unit
            }
    // Kind 10 builds a new page state. It picks the selection, drops cards with brands the
    // configuration does not accept, and orders the list around the selected method.
    10 -> {
                val paymentMethods = first as List<SheetItem>
                val target = second as SheetItem
                val current = third as QueryState
                val state = p1 as PageState
                // Methods are matched by id only. A match becomes a new PaymentSelection, and with
                // no match the page keeps its current selection.
                val matched = paymentMethods.firstOrNull {
                    paymentMethod ->
                    target.id == paymentMethod.id
                }
                val target0 = if (matched != null) PaymentSelection(matched) else state.selection
                val filtered = paymentMethods.filter { paymentMethod ->
                    val card = paymentMethod.card
                    // Methods without a card are always kept. Methods with a card are kept only if
                    // BrandFilter accepts the card's brand.
                    if (card != null) BrandFilter(current.configuration.cardBrandAcceptance).accepts(card.brand) else true
                }
                val selected = target0 as? PaymentSelection
                var filtered1 = filtered
                // Sorting runs only when the chosen selection is a PaymentSelection, and
                // sortedWith keeps the order of elements the comparator treats as equal.
                if (selected != null) {
                    filtered1 = filtered.sortedWith(LambdaSupport(3, LambdaDispatcher(2, selected.paymentMethod)))
                }
                return PageState.copy(state, filtered1, target0, 28)
            }
    // Kind 11 builds a PaymentLauncher from two providers over the same supplier, the callback,
    // the captured Int, and the flag and product-usage set read from the holder's providers on
    // each invoke.
    11 -> {
                val function1 = first as PaymentStateHolderFactory
                val value = second as Int?
                val supplier = third as Provider<*>
                val callback = p1 as Callback
                val statusProvider = LauncherProvider(supplier, 0)
                val resultProvider = LauncherProvider(supplier, 1)
                val dependencies = function1.stateHolder
                val enabled = (dependencies.flagProvider as InstanceProvider).get() as Boolean
                val productUsage = (dependencies.productUsageProvider as InstanceProvider).get() as Set<*>
                return PaymentLauncher(statusProvider, resultProvider, callback, value, true, enabled, productUsage)
            }
    // Kind 12 handles a tap on styled text. The tap position is turned into a character offset,
    // and the item of the first clickable annotation at that offset is passed to onClick.
    12 -> {
                val state = first as StyledText
                val stateProvider = second as MutableStateBox
                val onClick = third as Function1<Any?, Any?>
                val position = p1 as Offset
                val layoutResult = stateProvider.value as TextLayout?
                if (layoutResult != null) {
                    val offset = layoutResult.multiParagraph.offsetForPosition(position.packed)
                    val item = state.annotations(offset, offset, AnnotationType.CLICKABLE.key()).firstOrNull() as TaggedRange?
                    if (item != null) {
                        onClick.invoke(item.item)
                    }
                }
                return Unit
            }
    // Kind 13 adds an observer to the lifecycle and returns a Dispose built from the lifecycle
    // owner, that observer and the flag object created here, which the observer also holds.
    13 -> {
                val lifecycleState = first as androidx.lifecycle.F_2
                val runnable = second as Observer
                val callback = third as Function1<Any?, Any?>
                val holder = p1 as EffectScope?
                val markedDestroyed = kotlin.jvm.internal.B_2(0)
                val observer = ObserverImpl(0, markedDestroyed, runnable, callback)
                lifecycleState.lifecycle.a(observer)
                return Dispose(lifecycleState, observer, markedDestroyed, 2)
            }
    // Kind 14 delivers a loaded drawable to the state callback only when the request is still for
    // the same key and has no result yet, so a load for a key that has since changed does nothing.
    14 -> {
                val requestedKey = first as String?
                val key = second as LoadRequest
                val state = third as Function1<Any?, Any?>
                val source = p1 as Drawable?
                if (requestedKey == key.key && key.result == null) {
                    // A null drawable is still delivered, wrapped in ConstantsResultWithDrawable.
                    state.invoke(ConstantsResultWithDrawable(source))
                }
                return Unit
            }
    // Kind 15 stores each new field value and emits its text only when the text differs from the
    // last stored text, so a change of selection alone emits nothing.
    15 -> {
                val emitTextChanges = first as Function1<Any?, Any?>
                val previous = second as MutableStateBox
                val mutableStateBox = third as MutableStateBox
                val value = p1 as TextFieldValue
                previous.value = value
                // This comparison must happen before the stored text is overwritten. For example,
                // moving the cursor in "abc" leaves the text equal, so nothing is emitted.
                val unchanged = (mutableStateBox.value as String?) == value.content.text
                val content = value.content
                mutableStateBox.value = content.text
                if (!unchanged) {
                    emitTextChanges.invoke(content.text)
                }
                return Unit
            }
    // Kind 16 draws one highlight under the text and then the text itself. The highlight is the
    // selection state if it is not collapsed, otherwise the highlight state, and otherwise the
    // field value's selection.
    16 -> {
                val value = first as LayoutResult
                val textFieldValue = second as TextFieldValue
                val mapping = third as OffsetMapping
                val scope = p1 as ArrayHelper
                // With no layout yet, neither the highlight nor the text is drawn.
                val holder = value.layoutResult()
                if (holder != null) {
                    val canvas = scope.drawContext().canvas()
                    val rawTextRange = (value.selectionState.value as TextRange).packed
                    val rawTextRange0 = (value.highlightState.value as TextRange).packed
                    val layoutResult = holder.layout
                    val paint = value.selectionPaint
                    val selectionColor = value.selectionColor
                    if (!TextRange.collapsed(rawTextRange)) {
                        paint.setColor(selectionColor)
                        // Range ends are mapped from original to transformed offsets before
                        // drawing, because the layout holds the transformed text.
                        val primaryStart = mapping.originalToTransformed(TextRange.min(rawTextRange))
                        val primaryEnd = mapping.originalToTransformed(TextRange.max(rawTextRange))
                        // When both ends map to the same offset, for example when the whole range
                        // falls inside text the mapping hides, no path is drawn.
                        if (primaryStart != primaryEnd) {
                            canvas.drawPath(layoutResult.pathForRange(primaryStart, primaryEnd), paint)
                        }
                    }
                    else if (!TextRange.collapsed(rawTextRange0)) {
                        val textColor = layoutResult.input.style.color()
                        val wrapped = Color(textColor)
                        // 16 is the packed value of an unspecified color.
                        val chosen = if (textColor != 16L) wrapped else null
                        val baseColor = if (chosen != null) chosen.value else Color.unspecified
                        // The highlight uses the text colour at one fifth of its alpha, so an
                        // opaque colour is drawn at alpha 0.2. An unspecified text colour falls
                        // back to Color.unspecified.
                        paint.setColor(Color.withAlpha(baseColor, 14, Color.alpha(baseColor) * 0.2f))
                        val primaryStart0 = mapping.originalToTransformed(TextRange.min(rawTextRange0))
                        val primaryEnd0 = mapping.originalToTransformed(TextRange.max(rawTextRange0))
                        if (primaryStart0 != primaryEnd0) {
                            canvas.drawPath(layoutResult.pathForRange(primaryStart0, primaryEnd0), paint)
                        }
                    }
                    else if (!TextRange.collapsed(textFieldValue.selection)) {
                        paint.setColor(selectionColor)
                        val selection = textFieldValue.selection
                        val textField = mapping.originalToTransformed(TextRange.min(selection))
                        val textField1 = mapping.originalToTransformed(TextRange.max(selection))
                        if (textField != textField1) {
                            canvas.drawPath(layoutResult.pathForRange(textField, textField1), paint)
                        }
                    }
                    // The text is painted after the highlight so that it sits on top of it.
                    TextPainter.paint(canvas, layoutResult)
                }
                return Unit
            }
    // Kind 17 maps one tagged range in a sequence. A SpanStyle range that directly follows a range
    // equal to translator, with the same start and end, is replaced by strategy or by a default
    // SpanStyle.
    17 -> {
                val inside = first as Ref.BooleanRef
                val translator = second as TaggedRange
                val strategy = third as SpanStyle?
                val resultVal = p1 as TaggedRange
                val mapped: TaggedRange
                // The flag says whether the previous range was equal to translator. For example,
                // in [T(0,5), S(0,5)] with T equal to translator, T is kept and the flag is set,
                // and then S is replaced.
                if (inside.element) {
                    val target = resultVal.item
                    val end = resultVal.end
                    val start = resultVal.start
                    if (target is SpanStyle && start == translator.start && end == translator.end) {
                        mapped = TaggedRange(strategy ?: SpanStyle(), start, end)
                    } else {
                        mapped = resultVal
                    }
                } else {
                    mapped = resultVal
                }
                // The flag is set after mapping, so it affects only the next range.
                inside.element = translator == resultVal
                return mapped
            }
    // Kind 18 processes the list through the holder, pushes the result to the active input session
    // if there is one, and then gives it to the callback, in that order.
    18 -> {
                val holder = first as SearchHolder
                val callback = second as Function1<Any?, Any?>
                val scope = third as kotlin.jvm.internal.B_2
                val typedList = p1 as List<*>
                val valFromScope = scope.a as InputSession?
                val newScope = holder.process(typedList)
                if (valFromScope != null) {
                    valFromScope.update(null, newScope)
                }
                callback.invoke(newScope)
                return Unit
            }
    19 -> {
                // Hardware-key editing command applied to the text field.
                val action = first as TextAction
                val target = second as TextTarget
                val handled = third as Ref.BooleanRef
                val engine = p1 as TextEditor
                // Horizontal moves, HOME, END, SELECT_ALL and DESELECT clear memory.column, while
                // UP, DOWN and the page moves leave it as it is. Empty text makes most moves do
                // nothing.
                when (action) {
                    TextAction.COPY -> target.selectionManager.copy(false)
                    TextAction.PASTE -> target.selectionManager.paste()
                    TextAction.CUT -> target.selectionManager.cut()
                    TextAction.LEFT_CHAR -> {
                        engine.memory.column = null
                        if (engine.text.text.length > 0) {
                            // With a selection, a left move collapses it to the start in
                            // left-to-right text and to the end in right-to-left text, instead of
                            // stepping one character.
                            if (TextRange.collapsed(engine.selection)) {
                                engine.moveLeft()
                            } else if (engine.isLtr()) {
                                val start = TextRange.min(engine.selection)
                                engine.setSelection(start, start)
                            } else {
                                val end = TextRange.max(engine.selection)
                                engine.setSelection(end, end)
                            }
                        }
                    }
                    TextAction.RIGHT_CHAR -> {
                        engine.memory.column = null
                        if (engine.text.text.length > 0) {
                            if (TextRange.collapsed(engine.selection)) {
                                engine.moveRight()
                            } else if (engine.isLtr()) {
                                val end = TextRange.max(engine.selection)
                                engine.setSelection(end, end)
                            } else {
                                val start = TextRange.min(engine.selection)
                                engine.setSelection(start, start)
                            }
                        }
                    }
                    // A word move goes to the previous word offset in left-to-right text and to
                    // the next one in right-to-left text. A null offset leaves the selection where
                    // it was.
                    TextAction.LEFT_WORD -> {
                        val memory = engine.memory
                        memory.column = null
                        val content = engine.text.text
                        if (content.length > 0) {
                            if (engine.isLtr()) {
                                memory.column = null
                                if (content.length > 0) {
                                    val offset = engine.previousWordOffset()
                                    if (offset != null) {
                                        val intValue = offset.toInt()
                                        engine.setSelection(intValue, intValue)
                                    }
                                }
                            } else {
                                memory.column = null
                                if (content.length > 0) {
                                    val offset = engine.nextWordOffset()
                                    if (offset != null) {
                                        val intValue = offset.toInt()
                                        engine.setSelection(intValue, intValue)
                                    }
                                }
                            }
                        }
                    }
                    TextAction.RIGHT_WORD -> {
                        val memory = engine.memory
                        memory.column = null
                        val content = engine.text.text
                        if (content.length > 0) {
                            if (engine.isLtr()) {
                                memory.column = null
                                if (content.length > 0) {
                                    val offset = engine.nextWordOffset()
                                    if (offset != null) {
                                        val intValue = offset.toInt()
                                        engine.setSelection(intValue, intValue)
                                    }
                                }
                            } else {
                                memory.column = null
                                if (content.length > 0) {
                                    val offset = engine.previousWordOffset()
                                    if (offset != null) {
                                        val intValue = offset.toInt()
                                        engine.setSelection(intValue, intValue)
                                    }
                                }
                            }
                        }
                    }
                    TextAction.PREV_PARAGRAPH -> engine.moveToPreviousParagraph()
                    TextAction.NEXT_PARAGRAPH -> engine.moveToNextParagraph()
                    TextAction.UP -> {
                        if (engine.text.text.length > 0) {
                            val layout = engine.layout
                            if (layout != null) {
                                val offset = engine.lineOffset(layout, -1)
                                engine.setSelection(offset, offset)
                            }
                        }
                    }
                    TextAction.DOWN -> {
                        if (engine.text.text.length > 0) {
                            val layout = engine.layout
                            if (layout != null) {
                                val offset = engine.lineOffset(layout, 1)
                                engine.setSelection(offset, offset)
                            }
                        }
                    }
                    TextAction.PAGE_UP -> {
                        if (engine.text.text.length > 0) {
                            val layoutHolder = engine.layoutHolder
                            if (layoutHolder != null) {
                                val offset = engine.pageOffset(layoutHolder, -1)
                                engine.setSelection(offset, offset)
                            }
                        }
                    }
                    TextAction.PAGE_DOWN -> {
                        if (engine.text.text.length > 0) {
                            val layoutHolder = engine.layoutHolder
                            if (layoutHolder != null) {
                                val offset = engine.pageOffset(layoutHolder, 1)
                                engine.setSelection(offset, offset)
                            }
                        }
                    }
                    TextAction.LINE_START -> engine.moveToLineStart()
                    TextAction.LINE_END -> engine.moveToLineEnd()
                    TextAction.LINE_LEFT -> {
                        engine.memory.column = null
                        if (engine.text.text.length > 0) {
                            if (engine.isLtr()) {
                                engine.moveToLineStart()
                            } else {
                                engine.moveToLineEnd()
                            }
                        }
                    }
                    TextAction.LINE_RIGHT -> {
                        engine.memory.column = null
                        if (engine.text.text.length > 0) {
                            if (engine.isLtr()) {
                                engine.moveToLineEnd()
                            } else {
                                engine.moveToLineStart()
                            }
                        }
                    }
                    TextAction.HOME -> {
                        engine.memory.column = null
                        if (engine.text.text.length > 0) {
                            engine.setSelection(0, 0)
                        }
                    }
                    TextAction.END -> {
                        engine.memory.column = null
                        val text = engine.text
                        if (text.text.length > 0) {
                            val length = text.text.length
                            engine.setSelection(length, length)
                        }
                    }
                    TextAction.DELETE_PREV_CHAR -> {
                        // deleteIfSelectedOr returns the edit commands for the current selection,
                        // or the ones chosen with the given selector. A null result means there is
                        // nothing to apply.
                        val commands = engine.deleteIfSelectedOr(SelectorLambda(3))
                        if (commands != null) {
                            target.applyCommands(commands)
                        }
                    }
                    TextAction.DELETE_NEXT_CHAR -> {
                        val commands = engine.deleteIfSelectedOr(SelectorLambda(4))
                        if (commands != null) {
                            target.applyCommands(commands)
                        }
                    }
                    TextAction.DELETE_PREV_WORD -> {
                        val commands = engine.deleteIfSelectedOr(SelectorLambda(5))
                        if (commands != null) {
                            target.applyCommands(commands)
                        }
                    }
                    TextAction.DELETE_NEXT_WORD -> {
                        val commands = engine.deleteIfSelectedOr(SelectorLambda(6))
                        if (commands != null) {
                            target.applyCommands(commands)
                        }
                    }
                    TextAction.DELETE_FROM_LINE_START -> {
                        val commands = engine.deleteIfSelectedOr(SelectorLambda(7))
                        if (commands != null) {
                            target.applyCommands(commands)
                        }
                    }
                    TextAction.DELETE_TO_LINE_END -> {
                        val commands = engine.deleteIfSelectedOr(SelectorLambda(8))
                        if (commands != null) {
                            target.applyCommands(commands)
                        }
                    }
                    // A multi-line field inserts a newline. A single-line field runs the IME
                    // action instead and records in handled whether it was performed.
                    TextAction.NEW_LINE -> {
                        if (!target.singleLine) {
                            target.applyCommands(listOf(CommitText("\n", 1)))
                        } else {
                            val keyboardActions = target.owner.keyboardActions
                            val imeAction = target.imeAction
                            handled.element = keyboardActions.scope.runner.perform(imeAction)
                        }
                    }
                    TextAction.TAB -> {
                        if (!target.singleLine) {
                            target.applyCommands(listOf(CommitText("\t", 1)))
                        } else {
                            // A single-line field does not take a tab and reports the key as not
                            // handled.
                            handled.element = false
                        }
                    }
                    TextAction.SELECT_ALL -> {
                        engine.memory.column = null
                        val text = engine.text
                        if (text.text.length > 0) {
                            engine.setSelection(0, text.text.length)
                        }
                    }
                    // Each selecting variant moves first and then calls selectMovement, so the
                    // selection follows the move. Unlike LEFT_CHAR, this one neither checks for
                    // empty text nor clears the column.
                    TextAction.SELECT_LEFT_CHAR -> {
                        engine.moveLeft()
                        engine.selectMovement()
                    }
                    TextAction.SELECT_RIGHT_CHAR -> {
                        engine.moveRight()
                        engine.selectMovement()
                    }
                    TextAction.SELECT_LEFT_WORD -> {
                        val memory = engine.memory
                        memory.column = null
                        val content = engine.text.text
                        if (content.length > 0) {
                            if (engine.isLtr()) {
                                memory.column = null
                                if (content.length > 0) {
                                    val offset = engine.previousWordOffset()
                                    if (offset != null) {
                                        val intValue = offset.toInt()
                                        engine.setSelection(intValue, intValue)
                                    }
                                }
                            } else {
                                memory.column = null
                                if (content.length > 0) {
                                    val offset = engine.nextWordOffset()
                                    if (offset != null) {
                                        val intValue = offset.toInt()
                                        engine.setSelection(intValue, intValue)
                                    }
                                }
                            }
                        }
                        engine.selectMovement()
                    }
                    TextAction.SELECT_RIGHT_WORD -> {
                        val memory = engine.memory
                        memory.column = null
                        val content = engine.text.text
                        if (content.length > 0) {
                            if (engine.isLtr()) {
                                memory.column = null
                                if (content.length > 0) {
                                    val offset = engine.nextWordOffset()
                                    if (offset != null) {
                                        val intValue = offset.toInt()
                                        engine.setSelection(intValue, intValue)
                                    }
                                }
                            } else {
                                memory.column = null
                                if (content.length > 0) {
                                    val offset = engine.previousWordOffset()
                                    if (offset != null) {
                                        val intValue = offset.toInt()
                                        engine.setSelection(intValue, intValue)
                                    }
                                }
                            }
                        }
                        engine.selectMovement()
                    }
                    TextAction.SELECT_PREV_PARAGRAPH -> {
                        engine.moveToPreviousParagraph()
                        engine.selectMovement()
                    }
                    TextAction.SELECT_NEXT_PARAGRAPH -> {
                        engine.moveToNextParagraph()
                        engine.selectMovement()
                    }
                    TextAction.SELECT_LINE_START -> {
                        engine.moveToLineStart()
                        engine.selectMovement()
                    }
                    TextAction.SELECT_LINE_END -> {
                        engine.moveToLineEnd()
                        engine.selectMovement()
                    }
                    TextAction.SELECT_LINE_LEFT -> {
                        engine.memory.column = null
                        if (engine.text.text.length > 0) {
                            if (engine.isLtr()) {
                                engine.moveToLineStart()
                            } else {
                                engine.moveToLineEnd()
                            }
                        }
                        engine.selectMovement()
                    }
                    TextAction.SELECT_LINE_RIGHT -> {
                        engine.memory.column = null
                        if (engine.text.text.length > 0) {
                            if (engine.isLtr()) {
                                engine.moveToLineEnd()
                            } else {
                                engine.moveToLineStart()
                            }
                        }
                        engine.selectMovement()
                    }
                    TextAction.SELECT_UP -> {
                        if (engine.text.text.length > 0) {
                            val layout = engine.layout
                            if (layout != null) {
                                val offset = engine.lineOffset(layout, -1)
                                engine.setSelection(offset, offset)
                            }
                        }
                        engine.selectMovement()
                    }
                    TextAction.SELECT_DOWN -> {
                        if (engine.text.text.length > 0) {
                            val layout = engine.layout
                            if (layout != null) {
                                val offset = engine.lineOffset(layout, 1)
                                engine.setSelection(offset, offset)
                            }
                        }
                        engine.selectMovement()
                    }
                    TextAction.SELECT_PAGE_UP -> {
                        if (engine.text.text.length > 0) {
                            val layoutHolder = engine.layoutHolder
                            if (layoutHolder != null) {
                                val offset = engine.pageOffset(layoutHolder, -1)
                                engine.setSelection(offset, offset)
                            }
                        }
                        engine.selectMovement()
                    }
                    TextAction.SELECT_PAGE_DOWN -> {
                        if (engine.text.text.length > 0) {
                            val layoutHolder = engine.layoutHolder
                            if (layoutHolder != null) {
                                val offset = engine.pageOffset(layoutHolder, 1)
                                engine.setSelection(offset, offset)
                            }
                        }
                        engine.selectMovement()
                    }
                    TextAction.SELECT_HOME -> {
                        engine.memory.column = null
                        if (engine.text.text.length > 0) {
                            engine.setSelection(0, 0)
                        }
                        engine.selectMovement()
                    }
                    TextAction.SELECT_END -> {
                        engine.memory.column = null
                        val text = engine.text
                        if (text.text.length > 0) {
                            val length = text.text.length
                            engine.setSelection(length, length)
                        }
                        engine.selectMovement()
                    }
                    TextAction.DESELECT -> {
                        engine.memory.column = null
                        if (engine.text.text.length > 0) {
                            val composing = engine.selection
                            val emptyBits = TextRange.emptyBits
                            // The low 32 bits hold the selection end.
                            val end = (composing and 0xffffffffL).toInt()
                            engine.setSelection(end, end)
                        }
                    }
                    // Undo first pushes the current text and selection, so the state being left is
                    // recorded. It then moves the top entry to the redo stack, lowers size by that
                    // entry's text length, and restores the entry below it.
                    TextAction.UNDO -> {
                        val pushManager = target.undoManager
                        if (pushManager != null) {
                            pushManager.push(TextFieldValue.copy(engine.value, engine.text, engine.selection, 4))
                        }
                        val manager = target.undoManager
                        if (manager != null) {
                            var restored: TextFieldValue? = null
                            val top = manager.undoStack
                            if (top != null) {
                                val previous = top.next as HistoryEntry?
                                if (previous != null) {
                                    manager.undoStack = previous
                                    manager.size -= (top.value as TextFieldValue).content.text.length
                                    val undone = top.value as TextFieldValue
                                    val redoStack = manager.redoStack
                                    manager.redoStack = HistoryEntry(redoStack, undone)
                                    restored = previous.value as TextFieldValue
                                }
                            }
                            if (restored != null) {
                                target.onValueChange.invoke(restored)
                            }
                        }
                    }
                    // Redo pops the top redo entry, pushes it onto the undo stack, raises size by
                    // its text length and restores it. An empty redo stack changes nothing.
                    TextAction.REDO -> {
                        val manager = target.undoManager
                        if (manager != null) {
                            var restored: TextFieldValue? = null
                            val top = manager.redoStack
                            if (top != null) {
                                manager.redoStack = top.next as HistoryEntry?
                                val redone = top.value as TextFieldValue
                                val undoStack = manager.undoStack
                                manager.undoStack = HistoryEntry(undoStack, redone)
                                val size = manager.size
                                manager.size = redone.content.text.length + size
                                restored = top.value as TextFieldValue
                            }
                            if (restored != null) {
                                target.onValueChange.invoke(restored)
                            }
                        }
                    }
                    // These two actions are accepted and do nothing.
                    TextAction.CHARACTER_PALETTE, TextAction.CENTER -> {
                    }
                }
                return Unit
            }
    // Kinds 20 to 28, apart from 25, run the private helpers above with the invocation argument.
    20 -> return applyResult(p1)
    21 -> return invokeSherpa(p1)
    22 -> return buildLazyLayout(p1)
    23 -> return payload(p1)
    24 -> return renderSuggestions(p1)
    // Kind 25 opens a URL when the tapped character lies in a URL annotation whose tag is exactly
    // "URL". Taps before layout, and taps outside such an annotation, do nothing.
    25 -> {
                val text = first as MutableStateBox
                val annotated = second as StyledText
                val module = third as UrlOpener
                val spec = p1 as Offset
                val layout = text.value as TextLayout?
                if (layout != null) {
                    val offset = layout.multiParagraph.offsetForPosition(spec.packed)
                    val feedbackType = annotated.urlAnnotations(offset, offset).firstOrNull() as TaggedRange?
                    if (feedbackType != null && feedbackType.tag == "URL") {
                        module.open(feedbackType.item as String)
                    }
                }
                return Unit
            }
    26 -> return addLazyRows(p1)
    27 -> return submitTimedEvent(p1)
    28 -> return bindContext(p1)
    else -> {
                // The fallback branch sends a tab navigation event through the host view's event
                // emitter. The event carries the old state, the update request, the origin, the
                // view id and a value computed from the React context.
                val oldNode = first as TabsNavigationState
                val newNode = second as TabsNavigationStateUpdateRequest
                val direction = third as TabOrigin
                val delegate = p1 as TabObserver
                // The observer is cast to TabsHostView, so an observer of any other type throws
                // here.
                val host = delegate as TabsHostView
                val diff = host.`getEventEmitter$react_native_screens_release`()
                (diff.dispatcher as EventDispatcher).c(TabsEvent(com.facebook.react.uimanager.Y_2.e(diff.reactContext as ReactContext), diff.viewId, oldNode, newNode, direction))
                return Unit
            }
  }
}
}
