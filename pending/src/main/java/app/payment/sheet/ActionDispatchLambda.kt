/*
 * Runs one of seven behaviours through a single Function1, chosen by caseId. Each branch casts the
 * five untyped captures and p1 to its own types, so a capture of the wrong type fails with
 * ClassCastException on invoke, not on construction. Cases 1, 4 and the last return results by
 * writing into shared Ref holders or into p1 itself. Any caseId above 5 takes the last branch.
 */
package app.payment.sheet

import app.content.LambdaDispatch
import app.dispatch7.SwitchingFunction0
import app.payment.controller.PaymentController
import payment.sheet.Event
import app.payment.launch.LaunchBlock
import app.payment.launch.SelectionUpdate
import app.payment.model.PaymentMethodData
import app.payment.selection.SelectionModel
import M0.W0_2
import M0.W1_2
import M0.c1_2
import M0.d1_2
import kotlin.jvm.internal.Ref

class ActionDispatchLambda(
    private val capturedB: Any?,
    private val capturedC: Any?,
    private val capturedD: Any?,
    private val capturedE: Any?,
    private val capturedF: Any?,
    private val caseId: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (caseId) {
        // Every call builds a SelectionUpdate from the code p1 and the captured controller, event,
        // data, config and model, but only the first call hands it to the launcher.
        0 -> {
            val controller = capturedB as PaymentController
            val event = capturedC as Event
            val repo = capturedD as PaymentMethodData
            val config = capturedE as PaymentSheetConfig
            val model = capturedF as SelectionModel
            val code = p1 as String
            val q = SelectionStateFactory.create(code, controller, event, repo, config, null, LambdaDispatch(8), model)
            val r = SelectionUpdate(q, false)
            val launcher = controller.launcher
            val action = SwitchingFunction0(launcher, 28, r)
            // The launch block is started only by the first call.
            if (!launcher.launched.getAndSet(true)) {
                Os.i_2.b(launcher.scope, null, null, LaunchBlock(action, launcher, null), 3)
            }
            Unit
        }
        // Returns true only when c1_2.I(c1.g) yields a value; otherwise the Ref holders stay
        // untouched.
        1 -> {
            val c1 = capturedB as c1_2
            @Suppress("UNCHECKED_CAST")
            val bRef = capturedC as Ref.ObjectRef<W0_2>
            val yRef = capturedD as Ref.FloatRef
            val w1 = capturedE as W1_2
            val xRef = capturedF as Ref.BooleanRef
            val floatValue = p1 as Float
            val w0 = c1_2.I(c1.g)
            if (w0 != null) {
                val e = c1.e as ym.a_2
                val b = w0.b;
                val a = w0.a
                (e.a as k2.d_2).a(b, java.lang.Float.intBitsToFloat((a shr 32).toInt()))
                (e.b as k2.d_2).a(b, java.lang.Float.intBitsToFloat((a and 0xFFFFFFFFL).toInt()))
                val w0New = bRef.element.a(w0)
                bRef.element = w0New
                // bRef gets the new W0_2 and yRef the value derived from it; xRef is the negation
                // of d1_2.a on yRef minus p1.
                yRef.element = w1.i(w1.e(w0New.a))
                xRef.element = !d1_2.a(yRef.element - floatValue)
            }
            w0 != null
        }
        2 -> {
            val y = capturedB as k1.y_2
            val v = capturedC as F2.v_2
            val cState = capturedD as F2.C_2
            val k0 = capturedE as a1.k0_2
            val s = capturedF as V1.s_2
            val s1 = p1 as p2.S_2
            // s1.a() runs on every call; drawing happens only when j is nonzero.
            s1.a()
            val j = y.c.j()
            if (j != 0.0f) {
                val b = cState.b
                val c = A2.W_2.c
                val sIdx = v.s((b shr 32).toInt())
                val t0 = k0.d()
                val c1: U1.c_2 = if (t0 != null) t0.a.c(sIdx) else U1.c_2(0.0f, 0.0f, 0.0f, 0.0f)
                val density = app.generated.G0(a1.y0_2.a)
                var floored = Math.floor(density.toDouble()).toFloat()
                if (floored < 1.0f) floored = 1.0f
                // Keep the line inside the drawing width and align it to whole pixels.
                val half = floored / 2
                // Start at c1.a plus half the width, cap at the high half of s1.a.h() minus half,
                // then raise to at least half. With width 3, c1.a 10 and a limit of 100, this
                // gives 11.5.
                var cb = c1.a + half
                val ca = java.lang.Float.intBitsToFloat((s1.a.h() shr 32).toInt()) - half
                if (cb > ca) cb = ca
                val ch = if (!(cb < half)) cb else half
                // Odd widths center on a half pixel so the stroke covers whole pixels; even widths
                // round to a whole number.
                val centerY = if (floored.toInt() % 2 == 1) Math.floor(ch.toDouble()).toFloat() + 0.5f else Math.rint(ch.toDouble()).toFloat()
                // Both points share the clamped value in the high 32 bits and differ only in the
                // low bits (c1.b, c1.d), so the segment runs along one axis.
                val topLeftPacked = (java.lang.Float.floatToRawIntBits(centerY).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(c1.b).toLong() and 0xFFFFFFFFL)
                val bottomRightPacked = (java.lang.Float.floatToRawIntBits(centerY).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(c1.d).toLong() and 0xFFFFFFFFL)
                X1.f_2.y(s1, s, topLeftPacked, bottomRightPacked, floored, j, 432)
            }
            Unit
        }
        3 -> {
            val a = capturedB as f.a_2
            val i = capturedC as i.i_2
            val s = capturedD as String
            val b = capturedE as j.b_2
            val d = capturedF as y1.d0_2
            val b1 = p1 as app.compose.B_2
            // Stores the result of i.d in a.a; the branch returns whatever F0.L0_2(8, a) returns.
            a.a = i.d(s, b, Ai.j_2(12, d))
            F0.L0_2(8, a)
        }
        4 -> {
            val cState = capturedB as F2.C_2
            val e1 = capturedC as k1.e_2
            val m1 = capturedD as F2.m
            val j = capturedE as Cj.j_2
            val function = capturedF as Function1<*, *>?
            val u = p1 as app.dispatch7.U_2
            // Copies the captures into the fields of p1; when e1.a is null, e, f and g become
            // null.
            val a = e1.a
            u.h = cState
            u.i = m1
            u.c = j
            u.d = function
            u.e = a?.p
            u.f = a?.q
            u.g = if (a != null) p2.p_2.h(a, q2.K1_2.u) as q2.J2? else null
            Unit
        }
        5 -> {
            val t = capturedB as com.google.android.material.datepicker.t_2
            val h = capturedC as bm.h_2
            val cl = capturedD as Ig.c_2
            val o = capturedE as androidx.lifecycle.O_2
            val j = capturedF as l.j_2
            // Acts only for a non-null p1 and an existing window; D.e_2 is posted to the decor
            // view, so it runs later, not inside this call.
            if ((p1 as androidx.lifecycle.F_2?) != null) {
                val win = t.e0().window
                if (win != null) win.decorView?.post(D.e_2(t, h, cl, o, j))
            }
            Unit
        }
        else -> {
            val x = capturedB as Ref.BooleanRef
            @Suppress("UNCHECKED_CAST")
            val list = capturedC as java.util.ArrayList<Any?>
            val z = capturedD as Ref.IntRef
            val e1 = capturedE as u5.e_2
            val bundle = capturedF as android.os.Bundle?
            val entry = p1 as r5.i_2
            x.element = true
            // e1.a gets the slice from index z through entry inclusive, and z moves past it: for
            // [A, B, C], z 0 and entry B, the slice is [A, B] and z becomes 2. An entry not in the
            // list gets an empty slice and leaves z unchanged.
            val indexOf = list.indexOf(entry)
            val list1 = if (indexOf != -1) {
                val j1 = indexOf + 1
                list.subList(z.element, j1).also { z.element = j1 }
            } else emptyList()
            e1.a(entry.b, bundle, entry, list1)
            Unit
        }
    }
}
