/*
 * Packs several unrelated callbacks into one Function1 class. The kind chosen at construction
 * picks the branch that invoke runs, and that branch casts the four captured objects and count to
 * the types it needs. The branches place column children, make React host calls followed by a
 * callback, handle text changes, place a row of three children with an optional fourth below,
 * build a content transition, and measure free window space around a measured item. Every branch
 * returns Unit except kind 4, which returns the built transition. Captures of the wrong type fail
 * with ClassCastException only when invoke runs.
 */
package app.layout

import animation.MotionSpec
import bounds.RectFactory
import app.navigation2.ComposeLambdaDispatcher2
import app.layout3.IdLambda
import forms.InputController
import geometry.Rect2
import measure.LayoutMeasurable
import app.compose.LayoutScope
import measure.Measurable
import measure.PlaceableScope
import app.ui.support.MathUtils
import runtime.IntStateImpl
import app.compose.MeasureScope
import app.compose.MutableStateBox
import screens.RootViewHolder
import screens.ScreenState
import surface.SurfaceHelper
import text.StringContains
import transition.BindingHelper
import transition.ContentLambda
import transition.ContentTransitionScopeImpl
import transition.ExitTransitionImpl
import transition.LayoutScopeHelper
import transition.LogUtil
import transition.PressGestureAction
import transition.SlideSpec
import transition.TransitionData
import transition.TransitionFactory
import app.ui.support.FabComposables
import util.RangeUtil
import widgets.OffsetLambda
import android.graphics.Rect
import com.bumptech.glide.f_2
import com.facebook.react.bridge.Callback
import com.facebook.react.runtime.ReactHostImpl
import com.facebook.react.runtime.ReactInstance
import kotlin.math.max

/**
 * Function1 that runs one of several actions, chosen by [kind], over the captured
 * values [first] to [fourth] and the captured integer [count].
 */
class CompositeLambda : Function1<Any?, Any?> {
    /**
     * kind selects the branch in invoke: 0 to 4 are explicit and every other value runs the else
     * branch. The meaning of count depends on the branch: the space passed to align in kind 0, the
     * centering height in kind 3, the OffsetLambda argument in kind 4 and the window margin in the
     * else branch.
     */
    val kind: Int
    val first: Any?
    val second: Any?
    val third: Any?
    val count: Int
    val fourth: Any?

    constructor(first: MotionSpec, second: MotionSpec, third: MotionSpec, count: Int, fourth: MotionSpec) {
        // Kind is fixed at 4 here, so this constructor only serves the transition branch and types
        // its four MotionSpec captures statically.
        kind = 4
        this.first = first
        this.second = second
        this.third = third
        this.count = count
        this.fourth = fourth
    }

    /**
     * The two general constructors differ only in whether the Int count comes second or third,
     * which lets overload resolution pick by argument types. Both store the same fields and take
     * kind explicitly.
     */
    constructor(first: Any?, count: Int, second: Any?, third: Any?, fourth: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.count = count
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    constructor(first: Any?, second: Any?, count: Int, third: Any?, fourth: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.count = count
        this.third = third
        this.fourth = fourth
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Places each child at its aligned x and at its precomputed y.
                @Suppress("UNCHECKED_CAST")
                val placeables = first as Array<LayoutMeasurable>
                val z = second as ColumnMeasurePolicy
                val c = third as LayoutScope
                val positions = fourth as IntArray
                val d0 = p1 as PlaceableScope

                // x advances in step with i, so positions must hold at least one y per placeable
                // or indexing throws ArrayIndexOutOfBoundsException.
                var x = 0
                for (i in placeables.indices) {
                    val e0 = placeables[i]
                    // Access ParentData to see if a custom alignment was specified.
                    val g0 = (e0.parentData() as? ParentDataHolder)
                    val layoutDirection = c.getLayoutDirection()

                    // A child's own alignment from its parent data wins; the policy's horizontal
                    // alignment applies only when the child has none or its parent data is not a
                    // ParentDataHolder.
                    PlaceableScope.place(
                        d0,
                        e0,
                        // Resolve the final X position based on the alignment provided.
                        g0?.alignment?.align(e0.width, count, layoutDirection)
                            ?: z.horizontalAlignment.align(e0.width, count, layoutDirection),
                        positions[x]
                    )
                    x++
                }
                return Unit
            }

            1 -> {
                // Executes on the React instance, then invokes the callback.
                val impl = first as ReactHostImpl
                val s = second as String
                val s2 = third as String
                val callback = fourth as Callback
                val instance = p1 as ReactInstance

                // The three calls run in this order, so the callback fires only after both earlier
                // calls return without throwing.
                impl.n.k(s, "Execute")
                instance.f(count, s2)
                callback.invoke()
                return Unit
            }

            2 -> {
                // Text change handler: p1 is the new value.
                val query = first as String
                val f0 = second as InputController
                @Suppress("UNCHECKED_CAST")
                val state = third as MutableStateBox<String>
                val o2 = fourth as SurfaceHelper
                var next = p1 as String
                // The comparison must run before the write so that it sees the previous value.
                val unchanged = state.value == next
                state.value = next

                // Work runs when the text changed, or when it is a single character even if
                // unchanged; an unchanged longer string gets only the write.
                if (!unchanged || next.length == 1) {
                    // With a non-blank query and non-blank input, the first character is dropped,
                    // so "ab" becomes "b". Non-blank input has at least one character, so
                    // substring(1) cannot throw.
                    if (!StringContains.isBlank(query) && !StringContains.isBlank(next)) {
                        next = next.substring(1)
                    }
                    // The body ignores step and repeats f_2.a(o2, 1) once per element of the range
                    // built from the count returned for count and next.
                    for (step in RangeUtil.range(0, f0.counter.count(count, next))) {
                        f_2.a(o2, 1)
                    }
                }
                return Unit
            }

            3 -> {
                val e0 = first as LayoutMeasurable
                val e1 = second as LayoutMeasurable
                val e2 = third as LayoutMeasurable
                val e3 = fourth as LayoutMeasurable?
                val d0 = p1 as PlaceableScope

                // Place the first three elements side by side, centering them vertically;
                // the optional fourth goes below, after the first element's width.
                PlaceableScope.placeRelative(d0, e0, 0, (count - e0.height) / 2)

                // Each x is the sum of the widths already placed, so e2 starts at e0.width +
                // e1.width.
                val left = e0.width
                // Centering uses integer division, so count 49 and height 20 give y 14, and a
                // child taller than count gets a negative y.
                PlaceableScope.placeRelative(d0, e1, left, (count - e1.height) / 2)

                PlaceableScope.placeRelative(d0, e2, left + e1.width, (count - e2.height) / 2)
                // The fourth element goes at y = count, directly below the row, at the same x as
                // e1 (e0.width); a null fourth is skipped.
                e3?.let { PlaceableScope.placeRelative(d0, it, e0.width, count) }
                return Unit
            }

            4 -> {
                // Builds the content transition; the slide directions depend on whether the target index is 1.
                val c = first as MotionSpec
                val c1 = second as MotionSpec
                val c3 = third as MotionSpec
                val c4 = fourth as MotionSpec
                // Index 1 puts IdLambda(27) on the enter slide and the count-based OffsetLambda on
                // the exit slide; any other index swaps them. Both slides use the first spec,
                // fade-in uses the second and fade-out the third.
                val h0 = if (((p1 as ContentTransitionScopeImpl).current() as ScreenState).index == 1) {
                    val g2 = IdLambda(27)
                    val v0 = LayoutScopeHelper(g2)
                    val m1 = PressGestureAction(TransitionData(null, SlideSpec(v0, c), null, null, null, 125))
                        .plus(TransitionFactory.fadeIn(c1, 0.0f, 2))
                    val n1 = TransitionFactory.fadeOut(c3, 0.0f, 2)
                    val x = OffsetLambda(count, 3)
                    val z0 = BindingHelper(x)
                    ContentLambda.combine(
                        m1,
                        n1.plus(ExitTransitionImpl(TransitionData(null, SlideSpec(z0, c), null, null, null, 125)))
                    )
                } else {
                    val x = OffsetLambda(count, 3)
                    val v0 = LayoutScopeHelper(x)
                    val m1 = PressGestureAction(TransitionData(null, SlideSpec(v0, c), null, null, null, 125))
                        .plus(TransitionFactory.fadeIn(c1, 0.0f, 2))
                    val g2 = IdLambda(27)
                    val z0 = BindingHelper(g2)
                    // The exit side is also built in a different order: here the slide comes
                    // before the fade-out, while the index 1 branch puts the fade-out first.
                    ContentLambda.combine(
                        m1,
                        ExitTransitionImpl(TransitionData(null, SlideSpec(z0, c), null, null, null, 125))
                            .plus(TransitionFactory.fadeOut(c3, 0.0f, 2))
                    )
                }.also { helper ->
                    val k = ComposeLambdaDispatcher2(22, c4)
                    // The size transform is set on whichever transition was built, using the
                    // fourth spec.
                    helper.sizeTransform = LogUtil(k)
                }
                return h0
            }

            else -> {
                // Stores the coordinates and their width, then the space left above or below
                // them inside the visible window frame, less the margin.
                val o9 = first as RootViewHolder
                @Suppress("UNCHECKED_CAST")
                val d0 = second as MutableStateBox<Measurable?>
                val c0 = third as MeasureScope
                val c01 = fourth as MeasureScope
                val g = p1 as Measurable

                d0.value = g
                // size() packs two 32-bit ints into a Long, and shifting right by 32 keeps the
                // high half, the width; 0x0000012C000000C8 gives 300.
                val i1 = (g.size() shr 32).toInt()
                (c0 as IntStateImpl).setIntValue(i1)

                val a0 = o9.view
                val rect = Rect()
                // Fills rect in place with the view's visible window frame.
                a0.getWindowVisibleDisplayFrame(rect)

                val top = rect.top
                val bottom = rect.bottom

                val v = d0.value
                // Reads the item back from the state; a null or unattached item yields a zero
                // rectangle.
                val rect2 = if (v != null && v.isAttached()) {
                    val j = v.localToWindow(0L)
                    val h = FabComposables.toSize(v.size())
                    RectFactory.fromOffsetAndSize(j, h)
                } else {
                    Rect2.Zero
                }

                // These are the margin-adjusted limits: with top 0, bottom 2000 and count 16, the
                // usable space runs from 16 to 1984.
                val i2 = top + count
                val i3 = bottom - count

                // When the item overlaps the frame vertically, the larger gap above or below it is
                // kept; an item at 500..600 gives max(484, 1384) = 1384, and an item fully outside
                // gets the whole span, 1968. A negative result, such as -6 for an item at
                // 10..1990, is stored as 0.
                val i4 =
                    if (!(rect2.top > bottom) && !(rect2.bottom < top)) {
                        MathUtils.round(max(rect2.top - i2, i3 - rect2.bottom))
                    } else {
                        i3 - i2
                    }

                (c01 as IntStateImpl).setIntValue(max(i4, 0))
                return Unit
            }
        }
    }
}
