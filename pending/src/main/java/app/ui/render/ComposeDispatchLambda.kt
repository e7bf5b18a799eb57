/*
 * Holds six unrelated callbacks in one function object: kind picks the branch, and each branch
 * casts the six constructor slots and the invoke argument to the types it needs. Kind 0 draws a
 * border path and caches it across calls in the shared Ref holders. Kind 1 builds a value through
 * result.a, and kind 2 places each measurable. Kind 3 draws a square and a partly traced mark,
 * kind 4 reacts to a new text value, and every other kind wraps an event and passes it to content.
 */
package app.ui.render

import A2.W_2
import Fj.k0_2
import Fj.m0_2
import J7.c_2
import Q0.r_2
import Q0.t_2
import U1.d_2
import V1.i_2
import V1.m
import V1.s_2
import X1.f_2
import Z0.p_2
import app.data.g_2
import dr.D_2
import app.account.ui.p5_2
import app.ui.support.G5_2
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.floor
import n2.D0_2
import n2.E0_2
import n2.i0_2
import n2.l0_2
import nk.q1_2
import app.ui4.V_2
import app.ui4.Y_2
import app.layout3.N1_2
import app.layout3.T_2
import app.layout3.U1_2
import app.compose.d0_2
import app.compose.d1_2
import zj.f0_2
import zj.g4_2
import zj.k3_2

/**
 * Every slot is typed Any?, and only the casts in the branch chosen by kind give it a type, so
 * slots that do not match kind throw ClassCastException on the first invoke.
 */
class ComposeDispatchLambda(
    @JvmField val state: Any?,
    @JvmField val items: Any?,
    @JvmField val scope: Any?,
    @JvmField val options: Any?,
    @JvmField val indicator: Any?,
    @JvmField val theme: Any?,
    @JvmField val kind: Int
) : (Any?) -> Any? {
    /**
     * Returns D_2.a for every kind except 1, which returns what result.a produces.
     */
    override fun invoke(p: Any?): Any? {
        when (kind) {
            0 -> {
                val cfg = state as c_2
                val rect = items as d_2
                val flag = scope as Ref.FloatRef
                @Suppress("UNCHECKED_CAST")
                val holder = options as Ref.ObjectRef<i_2?>
                val oobsPath = indicator as i_2
                val bundle = theme as s_2
                val drawScope = p as f_2
                // The !! throws NullPointerException when cfg.b is null, and the next line clamps
                // a negative width to 0, so -2f is treated as 0f.
                val progress = (cfg.b as p_2?)!!.a
                val floatValue = if (progress < 0f) 0f else progress
                // overflow is true when twice the width exceeds the smaller absolute side: sides
                // 10 and 30 with width 6 give 12 > 10, so no inner shape is cut out.
                val overflow = 2 * floatValue > minOf(abs(rect.b()), abs(rect.a()))
                // The border path is rebuilt only when the stroke width changed
                if (flag.element != floatValue) {
                    oobsPath.h()
                    i_2.c(oobsPath, rect)
                    if (!overflow) {
                        val inner = m.a()
                        // Each side moves inward by the width, so left 0 and right 100 with width
                        // 4 become 4 and 96, and each of the four corner values is passed through
                        // p5_2.b with that same width.
                        val insetLeft = rect.a + floatValue
                        val insetTop = rect.b + floatValue
                        val insetRight = rect.c - floatValue
                        val insetBottom = rect.d - floatValue
                        i_2.c(inner, d_2(insetLeft, insetTop, insetRight, insetBottom, p5_2.b(rect.e, floatValue), p5_2.b(rect.f, floatValue), p5_2.b(rect.g, floatValue), p5_2.b(rect.h, floatValue)))
                        oobsPath.g(oobsPath, inner, 0)
                    }
                    // Because holder and flag are Refs kept as fields, the path and the width it
                    // was built for survive between invocations, and a later call with the same
                    // width skips the rebuild.
                    holder.element = oobsPath
                    flag.element = floatValue
                }
                // holder must be non-null here, which the first rebuild ensures unless flag
                // already held the current width before any path was stored.
                val a1 = holder.element!!
                f_2.z(drawScope, a1, bundle, 0.0f, null, null, 0, 60)
            }
            1 -> {
                val handle = state as k3_2
                val pm = items as m0_2
                val config = scope as q1_2
                val clientSecret = options as String
                val layout = indicator as zj.d_2
                val builder = theme as Pj.f_2
                val result = p as g_2
                val screenConfig = pm.o()
                val form = pm as? k0_2
                val formArgs = form?.c
                val details = config.a.a()?.let { lb.j_2.a(it) }
                val confirmArgs = g4_2(clientSecret, layout)
                // requireNotNull throws IllegalArgumentException when handle.e is null; formArgs
                // is null when pm is not a k0_2, and details is null when config.a.a() returns
                // null.
                return result.a(handle.a, requireNotNull(handle.e), screenConfig, formArgs, details, confirmArgs, builder.b)
            }
            2 -> {
                val measurables = state as Array<E0_2>
                val rowMeasurable = items as List<*>
                val direction = scope as l0_2
                val coordinates = options as Ref.IntRef
                val rowPlaceable = indicator as Ref.IntRef
                val policy = theme as t_2
                val placementScope = p as D0_2
                // measurables and rowMeasurable are read in step by index i, so rowMeasurable
                // needs at least as many entries, each an i0_2, or the loop throws. The two IntRef
                // values are read on every call, so updates made after construction take effect.
                var i = 0
                for (placeable in measurables) {
                    r_2.b(placementScope, placeable, rowMeasurable[i] as i0_2, direction.layoutDirection, coordinates.element, rowPlaceable.element, policy.a)
                    i++
                }
            }
            3 -> {
                val boxPaths = state as V_2
                val boxColorState = items as d1_2
                val borderColorState = scope as d1_2
                val markColorState = options as d1_2
                val markFractionState = indicator as d1_2
                val markShiftState = theme as d1_2
                val drawScope = p as f_2
                // The stroke width is floored to a whole number, so 2.6 becomes 2.0.
                val strokeWidth = floor(drawScope.G0(Y_2.d))
                val boxColor = (boxColorState.value as V1.w_2).a
                val borderColor = (borderColorState.value as V1.w_2).a
                val boxSize = drawScope.G0(Y_2.e)
                val halfStroke = strokeWidth / 2.0f
                val borderStroke = X1.j_2(strokeWidth, 0.0f, 0, 0, null, 30)
                // The width is decoded from the high 32 bits of h() with Float.fromBits.
                val width = Float.fromBits((drawScope.h() shr 32).toInt())
                // Offsets, sizes and corner radii pack two equal floats into one long
                if (V1.w_2.c(boxColor, borderColor)) {
                    f_2.W(
                        drawScope, boxColor, 0L,
                        (width.toRawBits().toLong() shl 32) or (width.toRawBits().toLong() and 0xFFFFFFFFL),
                        (boxSize.toRawBits().toLong() shl 32) or (boxSize.toRawBits().toLong() and 0xFFFFFFFFL),
                        X1.i_2.a, 226
                    )
                } else {
                    // Otherwise the fill is inset by one stroke on every side: width 24 and stroke
                    // 2 give offset 2 and size 20, with a corner value of boxSize minus the
                    // stroke, floored at 0.
                    val innerSize = width - 2 * strokeWidth
                    val innerRadius = Math.max(0.0f, boxSize - strokeWidth)
                    f_2.W(
                        drawScope, boxColor,
                        (strokeWidth.toRawBits().toLong() shl 32) or (strokeWidth.toRawBits().toLong() and 0xFFFFFFFFL),
                        (innerSize.toRawBits().toLong() shl 32) or (innerSize.toRawBits().toLong() and 0xFFFFFFFFL),
                        (innerRadius.toRawBits().toLong() shl 32) or (innerRadius.toRawBits().toLong() and 0xFFFFFFFFL),
                        X1.i_2.a, 224
                    )
                    // The border is inset by half a stroke, so width 24 and stroke 2 give offset 1
                    // and size 22, with a corner value of boxSize minus 1.
                    val outerSize = width - strokeWidth
                    val outerRadius = boxSize - halfStroke
                    f_2.W(
                        drawScope, borderColor,
                        (halfStroke.toRawBits().toLong() shl 32) or (halfStroke.toRawBits().toLong() and 0xFFFFFFFFL),
                        (outerSize.toRawBits().toLong() shl 32) or (outerSize.toRawBits().toLong() and 0xFFFFFFFFL),
                        (outerRadius.toRawBits().toLong() shl 32) or (outerRadius.toRawBits().toLong() and 0xFFFFFFFFL),
                        borderStroke, 224
                    )
                }
                val markColor = (markColorState.value as V1.w_2).a
                val markFraction = (markFractionState.value as Number).toFloat()
                val markShift = (markShiftState.value as Number).toFloat()
                val markStroke = X1.j_2(strokeWidth, 0.0f, 2, 0, null, 26)
                val size = Float.fromBits((drawScope.h() shr 32).toInt())
                // G5_2.c derives each middle and end coordinate from a fixed value, 0.5 and
                // markShift, while the x values of the start and end points stay at 0.2 and 0.8 of
                // size.
                val middleX = G5_2.c(0.4f, 0.5f, markShift)
                val middleY = G5_2.c(0.7f, 0.5f, markShift)
                val startY = G5_2.c(0.5f, 0.5f, markShift)
                val endY = G5_2.c(0.3f, 0.5f, markShift)
                // The path, the measure and the output path in boxPaths are reused and refilled on
                // every call, so the mark follows the current size and shift.
                boxPaths.a.h()
                val path = boxPaths.a
                path.f(0.2f * size, startY * size)
                path.e(middleX * size, middleY * size)
                path.e(0.8f * size, size * endY)
                val pathMeasure = boxPaths.b
                pathMeasure.b(path, false)
                val path2 = boxPaths.c
                path2.h()
                // Only the visible fraction of the mark is copied into the drawn path
                pathMeasure.a(0.0f, pathMeasure.a.length * markFraction, path2)
                f_2.N(drawScope, boxPaths.c, markColor, 0.0f, markStroke, 52)
            }
            4 -> {
                val itemSource = state as N1_2
                @Suppress("UNCHECKED_CAST")
                val onItemSelected = items as Function1<Any?, Any?>
                val textStyle = scope as d0_2
                val currentText = options as d0_2
                val updateStatus = indicator as d0_2
                val extraState = theme as d0_2
                val newValue = p as F2.C_2
                val last = newValue.a.b
                val matched = T_2.A(textStyle.value as U1_2, currentText.value as String, last)
                // The status and extra values are written when the new text equals currentText or
                // T_2.A reports a match, but only a match also looks up an item.
                if (last == (currentText.value as String) || matched) {
                    updateStatus.value = W_2(newValue.b)
                    extraState.value = newValue.c
                }
                if (matched) {
                    // A null lookup result skips onItemSelected entirely.
                    val item = itemSource.r(last)
                    if (item != null) onItemSelected.invoke(item)
                }
            }
            else -> {
                // Every kind other than 0 to 4 lands here, including negative values.
                @Suppress("UNCHECKED_CAST")
                val content = state as Function1<Any?, Any?>
                val host = items as Os.D_2
                @Suppress("UNCHECKED_CAST")
                val onPrimary = scope as Function1<Any?, Any?>
                @Suppress("UNCHECKED_CAST")
                val onSecondary = options as Function1<Any?, Any?>
                @Suppress("UNCHECKED_CAST")
                val onTertiary = indicator as Function1<Any?, Any?>
                @Suppress("UNCHECKED_CAST")
                val onQuaternary = theme as Function1<Any?, Any?>
                val entry = p as f0_2
                val event = nj.a_2(entry, host, onPrimary, onSecondary, onTertiary, onQuaternary)
                // The event built from entry, host and the four callbacks is wrapped by I1.r_2
                // with true and a fixed integer before content receives it.
                content.invoke(I1.r_2(event, true, 1852234147))
            }
        }
        return D_2.a
    }
}
