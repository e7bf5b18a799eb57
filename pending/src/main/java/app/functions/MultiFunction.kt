/*
 * Runs one of thirty two-argument bodies, picked by the mode fixed at construction: modes 0 to 28
 * each have their own branch and every other value falls to the last SheetState copy. The bodies
 * do several kinds of work. They compare values, pack scroll positions through ArrayHelper.merge,
 * fold ContextElements, emit a composable layout, read ReadableMap entries, turn window insets
 * into margins and copy SheetState. The only state is mode, so one instance can be reused. Callers
 * must pass arguments of the types the chosen branch casts to.
 */
package app.functions

import android.view.View
import android.widget.FrameLayout
import androidx.core.view.WindowInsetsCompat
import arrangement.ArrangementHolder
import collections.ArrayHelper
import com.facebook.react.bridge.DynamicFromMap
import com.facebook.react.bridge.ReadableMap
import com.sherpaonnx.SherpaOnnxModule
import app.compose.ChangedFlagsUtils
import app.compose.Composer
import app.compose.ComposerEmpty
import app.compose.ComposerImpl
import compose.FloatValueHolder
import app.compose.LayoutScope
import compose.LoadingIconButton
import content.IndicatorContent
import context.ContextElement
import controller.ControllerHolder
import grid.GridState
import grid.ItemSpan
import grid.SpanScope
import app.checkout.util.LoadingIndicatorKt
import app.layout.ArrangementDefaults
import app.layout.BoxConstraintsCache
import app.layout.DefaultsHelper
import app.layout.FillMaxSizeModifier
import mapping.MapSource
import app.ui.support.MathUtils
import app.session.state.Holder
import node.ComposeNodeSetters
import saver.ScopeReceiver
import ui.scroll.LayoutOrientation
import session.SheetScreens
import session.SheetState
import sheet.SheetDelegate
import app.support.ServiceFactory
import threading.ContextState
import time.Timestamped
import ui.AlignmentConstants
import ui.ComposeModifier
import ui.ModifierMaterializer

// Several two-argument lambdas in one class; mode selects which body runs.
class MultiFunction(val mode: Int, unused: Byte) : Function2<Any?, Any?, Any?> {

    // The single-argument form always selects mode 26.
    constructor(unused: Int) : this(26, 0)

    /**
     * Each branch casts o and o1 with as, so arguments that do not match the mode throw
     * ClassCastException; mode 7 alone uses as? for its accumulator.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        return when (this.mode) {
            // Uses equals, so two nulls compare equal.
            0 -> (o == o1)
            1 -> {
                val receiver = o as ScopeReceiver
                val holder = o1 as ControllerHolder
                // Modes 1 and 6 read index and offset from scrollPosition, cast each to
                // LayoutScope, read them as Int and hand both to ArrayHelper.merge, whose result
                // is returned as is.
                ArrayHelper.merge(
                    (holder.scrollPosition.index as LayoutScope).intValue(),
                    (holder.scrollPosition.offset as LayoutScope).intValue(),
                )
            }

            2 -> {
                // Gives -1, 0 or 1, so it can serve as a comparator; for example, timestamps 10
                // and 25 give signum(-15) = -1.
                java.lang.Long.signum(
                    ((o as Timestamped).timestamp - (o1 as Timestamped).timestamp)
                )
            }

            3 -> {
                val obj = o as Composer
                val flagsUtils = (o1 as Int)
                // longValue is true unless the low two bits equal 2 (flags 2 gives false, 3 gives
                // true), and longValue2 is bit 0; shouldExecute uses both to choose between
                // running the body and skipping the group.
                val longValue = ((flagsUtils and 3) != 2)
                val longValue2 = flagsUtils and 1
                val composer = obj as ComposerImpl
                if (composer.shouldExecute(longValue2, longValue)) {
                    val count = 0
                    val filled = FillMaxSizeModifier.fillMax(ComposeModifier, 1f)
                    val constraintsCache =
                        BoxConstraintsCache.rememberConstraints(
                            ArrangementDefaults.defaultArrangement,
                            AlignmentConstants.defaultAlignment,
                            obj,
                            count
                        )
                    val compositionId = composer.compoundKey.hashCode()
                    val head = composer.currentLocalMap()
                    val onPlaced = ModifierMaterializer.materialize(filled, obj)
                    val factory = ComposeNodeSetters.factory
                    // The node is created when inserting and reused otherwise; the setters below
                    // need it to exist and must run before end(true) closes it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Applies the constraints policy, locals, compound key hash, attach callback
                    // and materialized modifier to the node, in that order.
                    ChangedFlagsUtils.update(constraintsCache, ComposeNodeSetters.setPolicy, obj)
                    ChangedFlagsUtils.update(head, ComposeNodeSetters.setLocals, obj)
                    ChangedFlagsUtils.updateKey(obj, compositionId, ComposeNodeSetters.setKeyHash)
                    ChangedFlagsUtils.initialize(obj, ComposeNodeSetters.onAttach)
                    ChangedFlagsUtils.update(onPlaced, ComposeNodeSetters.setModifier, obj)
                    val f = FillMaxSizeModifier.fillMax(ComposeModifier, 1f)
                    // Comparing by identity with ComposerEmpty.value detects the first
                    // composition, when a ServiceFactory(14) is stored so later recompositions
                    // reuse it. Slots are matched by call order, so this slot and the one below
                    // must keep their order.
                    var end = composer.rememberedValue()
                    val size2 = ComposerEmpty.value
                    if (end === size2) {
                        val func0 = ServiceFactory(14)
                        composer.updateRememberedValue(func0)
                        end = func0
                    }
                    // The first button gets IndicatorContent.first, a spacer of height 16f
                    // follows, and the second button gets IndicatorContent.second.
                    LoadingIndicatorKt.indicatorButton(end as () -> Unit, f, null, null, false, false, IndicatorContent.first, obj, 1572918, 60)
                    DefaultsHelper.spacer(FillMaxSizeModifier.height(ComposeModifier, 16f), obj)
                    val f4 = FillMaxSizeModifier.fillMax(ComposeModifier, 1f)
                    var end2 = composer.rememberedValue()
                    if (end2 === size2) {
                        val func2 = ServiceFactory(14)
                        composer.updateRememberedValue(func2)
                        end2 = func2
                    }
                    LoadingIndicatorKt.indicatorButton(end2 as () -> Unit, f4, null, null, false, false, IndicatorContent.second, obj, 1572918, 60)
                    composer.end(true)
                } else {
                    // Taken when shouldExecute is false, so the previously emitted content is
                    // kept.
                    composer.skipToGroupEnd()
                }
                Unit
            }

            4 -> {
                val intValue = o as Int
                val fn = o1 as ContextElement
                // Counts one per folded element whatever it is, so an accumulator of 3 becomes 4.
                intValue + 1
            }

            5 -> {
                val scope = o as SpanScope
                val count = (o1 as Int)
                // Every item spans 1, whatever count is.
                ItemSpan(1)
            }

            6 -> {
                val receiver = o as ScopeReceiver
                val state = o1 as GridState
                ArrayHelper.merge(
                    (state.scrollPosition.index as LayoutScope).intValue(),
                    (state.scrollPosition.offset as LayoutScope).intValue(),
                )
            }

            7 -> {
                val fn = o1 as ContextElement
                if (fn is LoadingIconButton) {
                    // A non-Int accumulator counts as 1. From 0, a button returns the button
                    // itself; from a button, the next button gives 2, then 3. Other elements leave
                    // the accumulator unchanged.
                    val counted = o as? Int ?: 1
                    if (counted == 0) fn else counted + 1
                } else o
            }

            8 -> {
                // Keeps only the latest LoadingIconButton; any other element resets the result to
                // null.
                val current = o as LoadingIconButton?
                val fn = o1 as ContextElement
                (if (fn is LoadingIconButton) fn else null)
            }

            9 -> {
                val log = o as ContextState
                val element = o1 as ContextElement
                // Updates the button with log.context, then writes Unit and the element at the
                // same slot of values and elements. Advancing index once keeps the two arrays
                // paired, and a slot past either array's length throws.
                if (element is LoadingIconButton) {
                    element.update(log.context)
                    val slot = log.index
                    log.values[slot] = Unit
                    log.index = slot + 1
                    log.elements[slot] = element
                }
                // Returns the same log so it can carry on as the fold accumulator.
                log
            }

            10 -> {
                val receiver = o as ScopeReceiver
                // An empty map becomes null, so callers see no entries as absent.
                val consumer = (o1 as MapSource).toMap()
                (if (consumer.isEmpty()) null else consumer)
            }

            11 -> {
                val receiver = o as ScopeReceiver
                val delegate = o1 as SheetDelegate
                // The fraction is clamped to [-0.5, 0.5], so 0.8 becomes 0.5, before being merged
                // with the index and the item count.
                ArrayHelper.merge(
                    (delegate.scrollPosition.index as LayoutScope).intValue(),
                    MathUtils.coerceIn((delegate.scrollPosition.fraction as FloatValueHolder).floatValue(), -0.5f, 0.5f),
                    delegate.itemCount(),
                )
            }

            12 -> {
                val longValue = o as Boolean
                val longValue2 = o1 as Boolean
                (longValue && longValue2)
            }

            13 -> {
                val receiver = o as ScopeReceiver
                val holder = o1 as ArrangementHolder
                // Merges the current offset with whether the orientation is Vertical, checked by
                // identity.
                ArrayHelper.merge(
                    holder.offset.current(),
                    (holder.orientation.value === LayoutOrientation.Vertical),
                )
            }

            14 -> {
                val message = o as String
                val error = o1 as Throwable
                Unit
            }

            // Modes 15 to 22 forward the map and key to DynamicFromMap and return its result
            // unchanged.
            15 -> DynamicFromMap.b(o as ReadableMap, o1 as String)

            16 -> DynamicFromMap.g(o as ReadableMap, o1 as String)

            17 -> DynamicFromMap.c(o as ReadableMap, o1 as String)

            18 -> DynamicFromMap.f(o as ReadableMap, o1 as String)

            19 -> DynamicFromMap.d(o as ReadableMap, o1 as String)

            20 -> DynamicFromMap.e(o as ReadableMap, o1 as String)

            21 -> DynamicFromMap.a(o as ReadableMap, o1 as String)

            22 -> DynamicFromMap.h(o as ReadableMap, o1 as String)

            23 -> {
                val view = o as View
                val windowInsets = o1 as WindowInsetsCompat
                // Copies the four sides of the insets for this type mask into the view's margins.
                // The view's layoutParams must be FrameLayout.LayoutParams, and returning CONSUMED
                // reports the insets as fully used.
                val insets = windowInsets.getInsets(647)
                val control = view.layoutParams
                (control as FrameLayout.LayoutParams).setMargins(insets.left, insets.top, insets.right, insets.bottom)
                WindowInsetsCompat.CONSUMED
            }

            // Modes 24 and 25 forward both strings to SherpaOnnxModule.
            24 -> SherpaOnnxModule.c(o as String, o1 as String)

            25 -> SherpaOnnxModule.a(o as String, o1 as String)

            26 -> {
                val composer = o as Composer
                val bitsUtils = (o1 as Int)
                // Passes updateChangedFlags(1) rather than the incoming flags.
                SheetScreens.content(composer, ChangedFlagsUtils.updateChangedFlags(1))
                Unit
            }

            // Modes 27, 28 and the default each replace a different Holder slot of the copy
            // (first, second, third) with o1, pass null for the other slots and pass their own
            // final int.
            27 -> SheetState.copy(o as SheetState, o1 as Holder, null, null, null, null, 62)

            28 -> SheetState.copy(o as SheetState, null, o1 as Holder, null, null, null, 61)

            else -> SheetState.copy(o as SheetState, null, null, o1 as Holder, null, null, 59)
        }
    }
}
