/*
 * Runs one of many bodies chosen by the constructor's kind, so a single class can serve as
 * composer content lambdas, animation-spec selectors, a string-or-null check and layout measure
 * blocks. Most composer kinds cast the second argument to the composer and the third to a changed
 * bit mask. They call composer.R() when composer.O(...) returns false, otherwise emit their
 * content, and return dr.D_2.a. Measure kinds treat the arguments as scope, measurable and
 * constraints, and return what the scope's layout call returns. Since kind is a val, each instance
 * always runs the same branch, with kinds outside 0 to 25 taking the final else.
 */
package app.ui4

import app.ui.support.W4_2
import app.ui.support.Y4_2
import app.ui4.C2_2
import app.ui4.M0_2
import app.ui4.N0_2
import app.ui4.T1_2
import app.ui4.V1_2
import app.ui4.c0_2

// Several composable bodies and measure policies merged into one class; [kind] picks the one that runs.
class ComposeBodyLambda(@JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The parameters are untyped and each branch casts them to what it needs, so arguments of the
     * wrong types for this instance's kind throw ClassCastException.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? = when (kind) {
        0 -> {
            val changed = third as Int
            val composer = second as app.compose.H_2
            // Bit 0 of changed is the first argument to O. The second is false only when bits 0
            // and 4 together equal exactly 16: changed = 0x10 gives 16 and so false, while 0x11
            // gives 17 and so true.
            if (!composer.O(changed and 1, (changed and 0x11) != 16)) {
                composer.R()
            }
            dr.D_2.a
        }
        1 -> {
            val scope = first as T1_2
            val composer = second as app.compose.H_2
            var changed = third as Int
            // Fill in the receiver's changed bits when the caller left them unknown.
            if ((changed and 6) == 0) {
                // For example, with changed = 0 and f(scope) true, changed becomes 4; then 4 and
                // 0x13 is 0, not 18, so O gets true as its second argument.
                changed = changed or (if (composer.f(scope)) 4 else 2)
            }
            if (composer.O(changed and 1, (changed and 0x13) != 18)) {
                // Only the bits under mask 0xe (values 2, 4 and 8) are passed on to c0_2.i,
                // carrying the receiver bits just filled in.
                c0_2.i(scope, null, null, composer, changed and 0xe)
            } else {
                composer.R()
            }
            dr.D_2.a
        }
        2 -> {
            // Same body as kind 1.
            val scope = first as T1_2
            val composer = second as app.compose.H_2
            var changed = third as Int
            if ((changed and 6) == 0) {
                changed = changed or (if (composer.f(scope)) 4 else 2)
            }
            if (composer.O(changed and 1, (changed and 0x13) != 18)) {
                c0_2.i(scope, null, null, composer, changed and 0xe)
            } else {
                composer.R()
            }
            dr.D_2.a
        }
        3 -> {
            // The receiver can only be null here; any other value fails the cast.
            if (first != null) {
                throw ClassCastException()
            }
            val composer = second as app.compose.H_2
            var changed = third as Int
            if ((changed and 6) == 0) {
                // Bit value 8 picks which check runs on the null receiver: f when clear, h when
                // set. Either way, a true result sets 4 and a false one sets 2.
                changed = changed or (if (if ((changed and 8) == 0) composer.f(null) else composer.h(null)) 4 else 2)
            }
            if (composer.O(changed and 1, (changed and 0x13) != 18)) {
                V1_2.a(null, null, 0L, 0L, 0L, 0.0f, composer, changed and 0xe)
            } else {
                composer.R()
            }
            dr.D_2.a
        }
        4 -> {
            val transition = first as F0.A0_2
            val composer = second as app.compose.H_2
            // X here is matched by p(false) after the spec is chosen, so all three outcomes pass
            // through both calls.
            composer.X(1849239065)
            val focused = N0_2.Focused
            val unfocusedEmpty = N0_2.UnfocusedEmpty
            // Three outcomes. A c(Focused, UnfocusedEmpty) transition takes the first spec. When
            // neither c(UnfocusedEmpty, Focused) nor c(UnfocusedNotEmpty, UnfocusedEmpty) holds,
            // it takes the second. Otherwise it takes the N0_2 spec built from 83, 67 and
            // F0.B_2.d.
            val spec: Any? = if (transition.c(focused, unfocusedEmpty)) {
                F0.e_2.A(67, 0, F0.B_2.d, 2)
            } else if (!transition.c(unfocusedEmpty, focused) && !transition.c(N0_2.UnfocusedNotEmpty, unfocusedEmpty)) {
                F0.e_2.z(0.0f, 0.0f, null, 7)
            } else {
                F0.N0_2(83, 67, F0.B_2.d)
            }
            composer.p(false)
            // The chosen spec is the result, not dr.D_2.a.
            spec
        }
        5 -> {
            val changed = third as Int
            val composer = second as app.compose.H_2
            if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                // Kinds 5, 12 and 21 run this same call and differ only in the resource id passed
                // to Y4_2.d.
                C2_2.b(Y4_2.d(composer, 2131952382), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131070)
            } else {
                composer.R()
            }
            dr.D_2.a
        }
        6 -> {
            // Kinds 6, 13 and 16 cast the composer to y1.m and never read the changed mask, so
            // they emit on every call without the O check.
            val composer = second as y1.m
            val painter = W4_2.a(2131231283, composer, 0)
            val tint = V1.w_2.b
            M0_2.a(painter, null, E0.Y_2.a(Q0.M0_2.g(O1.p_2.a, 16f), F0.e_2.A(0, 0, null, 7), 2), tint, composer, 3128, 0)
            dr.D_2.a
        }
        7 -> {
            val pair = first as Pair<*, *>
            val flag = second as Boolean
            val otherFlag = third as Boolean
            val value = pair.first as String
            val valueFlag = pair.second as Boolean
            // forced is true only when otherFlag is set and the pair's own flag is clear.
            val forced = otherFlag && !valueFlag
            // && binds before ||, so the result is non-null when forced is true, or when
            // Ks.p_2.I(value) is false and both flags are false. For example, otherFlag = true
            // with valueFlag = false yields pl.p0(...) whatever flag and value are, while
            // valueFlag = true always yields null.
            if (!Ks.p_2.I(value) && !valueFlag && !flag || forced) pl.p0(2131952319, null) else null
        }
        // Returns whatever b returns.
        8 -> {
            (first as app.layout3.U1_2).b(second as Boolean, third as Boolean)
        }
        9 -> {
            val changed = third as Int
            val composer = second as app.compose.H_2
            if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                jj.a_2.i(null, null, composer, 0, 3)
            } else {
                composer.R()
            }
            dr.D_2.a
        }
        10 -> {
            // Uses neither the first argument nor the changed mask. It passes on the m field of
            // composer.j(local), cast to ij.c_2.
            val local = ij.i_2.c
            val composer = second as app.compose.H_2
            jj.a_2.j(3, 3078, 4, (composer.j(local) as ij.c_2).m, 0L,
                    Q0.M0_2.p(q2.i0_2.x(O1.p_2.a, "verification_resend_loader_tag"), 18f), composer)
            dr.D_2.a
        }
        11 -> {
            val changed = third as Int
            val composer = second as app.compose.H_2
            if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                ri.a_2.c(composer, 0)
            } else {
                composer.R()
            }
            dr.D_2.a
        }
        12 -> {
            val changed = third as Int
            val composer = second as app.compose.H_2
            if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                C2_2.b(Y4_2.d(composer, 2131952390), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131070)
            } else {
                composer.R()
            }
            dr.D_2.a
        }
        13 -> {
            rj.h_2.j(second as y1.m, 0)
            dr.D_2.a
        }
        14 -> {
            val transition = first as F0.A0_2
            val composer = second as app.compose.H_2
            // Same three-way selection as kind 4, but over the rl.k_2 states and under a different
            // key to X.
            composer.X(831788644)
            val focused = rl.k_2.Focused
            val unfocusedEmpty = rl.k_2.UnfocusedEmpty
            val spec: Any? = if (transition.c(focused, unfocusedEmpty)) {
                F0.e_2.A(67, 0, F0.B_2.d, 2)
            } else if (!transition.c(unfocusedEmpty, focused) && !transition.c(rl.k_2.UnfocusedNotEmpty, unfocusedEmpty)) {
                F0.e_2.z(0.0f, 0.0f, null, 7)
            } else {
                F0.N0_2(83, 67, F0.B_2.d)
            }
            composer.p(false)
            spec
        }
        15 -> {
            val scope = first as n2.l0_2
            // Measures with the incoming constraints' a field and reports the placeable's own a
            // and b as the layout size.
            val placeable = (second as n2.i0_2).U((third as M2.a_2).a)
            scope.L0(placeable.a, placeable.b, er.v_2.a, pl.g2_2(20), Q0.m(placeable, 16))
        }
        16 -> {
            val content = app.generated.D0_2.g
            content.invoke(second as y1.m, 0)
            dr.D_2.a
        }
        17 -> {
            val changed = third as Int
            val composer = second as app.compose.H_2
            if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                // Inlined box layout node with a single sized child.
                val companion = O1.p_2.a
                val modifier = Q0.M0_2.f(companion, 1.0f)
                val measurePolicy = Q0.r_2.d(O1.b_2.e, false)
                val compositeKeyHash = composer.T.hashCode()
                val localMap = composer.l()
                val materialized = O1.a_2.c(modifier, composer)
                val factory = p2.k_2.b
                // a0 comes first and p(true) last. S chooses between k(factory) and k0(), then the
                // G, w and C calls run in this fixed order before the single sized child.
                composer.a0()
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.k0()
                }
                y1.g_2.G(measurePolicy, p2.k_2.f, composer)
                y1.g_2.G(localMap, p2.k_2.e, composer)
                y1.g_2.w(composer, compositeKeyHash, p2.k_2.g)
                y1.g_2.C(composer, p2.k_2.h)
                y1.g_2.G(materialized, p2.k_2.d, composer)
                app.ui.compose2.C_2.w(Q0.M0_2.p(companion, 24f), 0.0f, null, composer, 6, 6)
                composer.p(true)
            } else {
                composer.R()
            }
            dr.D_2.a
        }
        18 -> {
            val scope = first as n2.l0_2
            val placeable = (second as n2.i0_2).U((third as M2.a_2).a)
            // The width is at least the height minus scope.X(tp.v_2.a). With a = 40, b = 100 and X
            // = 20, adjustedHeight is 80 and width becomes 80; with a = 90 it stays 90. The height
            // is reported unchanged.
            val adjustedHeight = placeable.b - scope.X(tp.v_2.a)
            val width = Math.max(placeable.a, adjustedHeight)
            scope.m0(width, placeable.b, er.v_2.a, tp.t_2(placeable, width, 0))
        }
        19 -> {
            val scope = first as n2.l0_2
            val measurable = second as n2.i0_2
            val constraints = third as M2.a_2
            val inset = scope.X(u1.a_2.a)
            val doubledInset = inset * 2
            val placeable = measurable.U(M2.b_2.i(doubledInset, 0, constraints.a))
            // The reported width drops both insets: an inset of 8 gives 16, so a 100-wide
            // placeable reports 84. The inset itself also goes to tp.t_2 together with 1.
            scope.m0(placeable.a - doubledInset, placeable.b, er.v_2.a, tp.t_2(placeable, inset, 1))
        }
        20 -> {
            val scope = first as n2.l0_2
            val measurable = second as n2.i0_2
            val constraints = third as M2.a_2
            val inset = scope.X(u1.a_2.b)
            val doubledInset = inset * 2
            // Mirrors kind 19 on the other axis: it reads u1.a_2.b, takes twice the inset off the
            // height instead and passes 2 to tp.t_2.
            val placeable = measurable.U(M2.b_2.i(0, doubledInset, constraints.a))
            scope.m0(placeable.a, placeable.b - doubledInset, er.v_2.a, tp.t_2(placeable, inset, 2))
        }
        21 -> {
            val changed = third as Int
            val composer = second as app.compose.H_2
            if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                C2_2.b(Y4_2.d(composer, 2131952394), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131070)
            } else {
                composer.R()
            }
            dr.D_2.a
        }
        22 -> {
            val changed = third as Int
            val composer = second as app.compose.H_2
            if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                // Same body as kind 17.
                val companion = O1.p_2.a
                val modifier = Q0.M0_2.f(companion, 1.0f)
                val measurePolicy = Q0.r_2.d(O1.b_2.e, false)
                val compositeKeyHash = composer.T.hashCode()
                val localMap = composer.l()
                val materialized = O1.a_2.c(modifier, composer)
                val factory = p2.k_2.b
                composer.a0()
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.k0()
                }
                y1.g_2.G(measurePolicy, p2.k_2.f, composer)
                y1.g_2.G(localMap, p2.k_2.e, composer)
                y1.g_2.w(composer, compositeKeyHash, p2.k_2.g)
                y1.g_2.C(composer, p2.k_2.h)
                y1.g_2.G(materialized, p2.k_2.d, composer)
                app.ui.compose2.C_2.w(Q0.M0_2.p(companion, 24f), 0.0f, null, composer, 6, 6)
                composer.p(true)
            } else {
                composer.R()
            }
            dr.D_2.a
        }
        23 -> {
            val changed = third as Int
            val composer = second as app.compose.H_2
            // Kinds 23, 24, 25 and every value outside 0 to 25 share kind 0's body, which only
            // calls R when O returns false.
            if (!composer.O(changed and 1, (changed and 0x11) != 16)) {
                composer.R()
            }
            dr.D_2.a
        }
        24 -> {
            val changed = third as Int
            val composer = second as app.compose.H_2
            if (!composer.O(changed and 1, (changed and 0x11) != 16)) {
                composer.R()
            }
            dr.D_2.a
        }
        25 -> {
            val changed = third as Int
            val composer = second as app.compose.H_2
            if (!composer.O(changed and 1, (changed and 0x11) != 16)) {
                composer.R()
            }
            dr.D_2.a
        }
        else -> {
            val changed = third as Int
            val composer = second as app.compose.H_2
            if (!composer.O(changed and 1, (changed and 0x11) != 16)) {
                composer.R()
            }
            dr.D_2.a
        }
    }
}
