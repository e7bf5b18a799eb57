/*
 * A three-argument function object whose body is chosen by kind. Kind 0 builds a padded node with
 * a title, a row of RowContentLambda content and, when a state value is present, a nested node
 * showing it. Kind 1 shows an icon, title, message and two buttons behind a change-mask gate. Any
 * other kind, including the 2 set by the secondary constructor, wraps a kind 7 ComposeLambda in
 * f9_2.a.
 */
package app.ui2

import app.ui.support.W4_2
import app.ui.support.Y4_2
import app.generated.N8_2
import app.generated.f9_2

/**
 * Here flag sits fourth and kind last, so callers of the primary constructor must pass kind
 * explicitly.
 */
class ComposeLambda3(
    val captured0: Any?,
    val captured1: Any?,
    val captured2: Any?,
    val flag: Boolean,
    val kind: Int
) : Function3<Any?, Any?, Any?, Unit> {

    constructor(colors: N8_2?, style: s1.m?, flag: Boolean, option: T1.o_2?) :
        this(colors, style, option, flag, 2)

    override fun invoke(first: Any?, second: Any?, third: Any?) {
        val modifierCompanion = O1.p_2.a

        when (kind) {
            0 -> {
                val model = captured0 as gl.y0_2?
                val item = captured1 as T1.I_2?
                val state = captured2 as y1.d1_2
                // Kind 0 ignores first and third; captured2 must be a non-null y1.d1_2.
                val composer = second as y1.m

                val padded = Q0.b_2.G(modifierCompanion, 0.0f, 20f, 0.0f, 0.0f, 13)
                val columnModifier = Q0.b_2.B(padded, ml.s_2.j())
                val columnPolicy = Q0.x_2.a(Q0.k_2.c, O1.b_2.m, composer, 0)
                val impl = composer as app.compose.H_2
                val columnHash = impl.T.hashCode()
                val columnLocals = impl.l()
                val materialized = O1.a_2.c(columnModifier, composer)
                val nodeFactory = p2.k_2.b
                // Nodes are opened in a fixed order: a0(), then k(nodeFactory) when impl.S is true
                // or k0() otherwise, then policy, locals, hash, applyHash and modifier through
                // p2.k_2. The matching p(true) closes the node after all of its children.
                impl.a0()
                if (impl.S) {
                    impl.k(nodeFactory)
                } else {
                    impl.k0()
                }
                val setPolicy = p2.k_2.f
                y1.g_2.G(columnPolicy, setPolicy, composer)
                val setLocals = p2.k_2.e
                y1.g_2.G(columnLocals, setLocals, composer)
                val setHash = p2.k_2.g
                y1.g_2.w(composer, columnHash, setHash)
                val applyHash = p2.k_2.h
                y1.g_2.C(composer, applyHash)
                val setModifier = p2.k_2.d
                y1.g_2.G(materialized, setModifier, composer)

                val title = Y4_2.d(composer, 2131952450)
                val titleStyle = app.ui4.T0_2.d(composer).i
                app.ui4.C2_2.b(title, null, ml.s_2.k(composer).e, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, titleStyle, composer, 0, 0, 65530)
                app.layout3.T_2.s(
                    Q0.b_2.u(Q0.b_2.F(modifierCompanion, 0f, 8f, 0f, 8f), Q0.n0_2.Min), null, false, 0L, null,
                    I1.x_2.e(408385964, RowContentLambda(model, flag, item, 0), composer), composer, 196614, 30
                )

                // When the value is null, only an empty X/p(false) group is emitted. Otherwise a
                // nested node opens the same way, T_2.w shows the value, and p(true) then p(false)
                // close the node and group.
                val value = state.value as pl.r0_2?
                if (value == null) {
                    impl.X(-1542586332)
                    impl.p(false)
                } else {
                    impl.X(-1542586331)
                    val rowPolicy = Q0.H0_2.a(Q0.k_2.a, O1.b_2.j, composer, 0)
                    val rowHash = impl.T.hashCode()
                    val rowLocals = impl.l()
                    val rowModifier = O1.a_2.c(modifierCompanion, composer)
                    impl.a0()
                    if (impl.S) {
                        impl.k(nodeFactory)
                    } else {
                        impl.k0()
                    }
                    y1.g_2.G(rowPolicy, setPolicy, composer)
                    y1.g_2.G(rowLocals, setLocals, composer)
                    y1.g_2.w(composer, rowHash, setHash)
                    y1.g_2.C(composer, applyHash)
                    y1.g_2.G(rowModifier, setModifier, composer)
                    app.layout3.T_2.w(value, null, composer, 0)
                    impl.p(true)
                    impl.p(false)
                }
                impl.p(true)
            }
            1 -> {
                val message: Pi.x_2 = captured0 as Pi.v_2
                val onFirst = captured1 as Function0<*>?
                val onSecond = captured2 as Function0<*>?
                val composer = second as y1.m
                val changed = third as Int
                val impl = composer as app.compose.H_2

                // third is the change mask: changed 0x10 gives O(0, false) and 0x11 gives O(1,
                // true); R() runs when O returns false.
                if (impl.O(changed and 1, (changed and 0x11) != 16)) {
                    app.ui.compose2.C_2.G(
                        W4_2.a(2131231326, composer, 0), null, null,
                        null, Y4_2.d(composer, 2131952287), composer, 8, 14)
                    Q0.b_2.i(Q0.M0_2.p(modifierCompanion, 16f), composer)
                    val title = Y4_2.d(composer, 2131952287)
                    val typography = Si.n.f
                    val titleStyle = (impl.j(typography) as Si.e_2).c
                    val colors = Si.n.g
                    app.ui4.C2_2.b(title, null, (impl.j(colors) as Si.d_2).d, 0L, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, titleStyle, composer, 0, 0, 65530)
                    Q0.b_2.i(Q0.M0_2.p(modifierCompanion, 8f), composer)
                    val text = message.x(composer, 0).toString()
                    val textStyle = (impl.j(typography) as Si.e_2).f
                    app.ui4.C2_2.b(text, null, (impl.j(colors) as Si.d_2).d, 0L, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, textStyle, composer, 0, 0, 65530)
                    Q0.b_2.i(Q0.M0_2.p(modifierCompanion, 24f), composer)
                    val buttonModifier = Q0.M0_2.f(modifierCompanion, 1.0f)
                    // Both buttons are disabled while flag is set; the second also receives flag
                    // itself.
                    val enabled = !flag
                    Qi.c_2.a(onFirst, buttonModifier, null, null, enabled, false, li.b_2.a, composer, 1572912, 44)
                    Q0.b_2.i(Q0.M0_2.p(modifierCompanion, 8f), composer)
                    Qi.c_2.a(onSecond, Q0.M0_2.f(modifierCompanion, 1.0f), Qi.h_2.c, null, enabled, flag, li.b_2.b,
                        composer, 1573296, 8)
                } else {
                    impl.R()
                }
            }
            else -> {
                // These kinds take item from first and the composer from second; colors must be
                // non-null.
                val colors = captured0 as N8_2
                val style = captured1 as s1.m?
                val option = captured2 as T1.o_2?
                val item = first as C0.D_2?
                val composer = second as y1.m

                val modifier = Q0.M0_2.p(modifierCompanion, x1.v0_2.b)
                val impl = composer as app.compose.H_2
                // J1_2(22) is built and stored with h0 only when L() returns the sentinel;
                // otherwise the returned object goes to x2.s_2.b.
                var remembered = impl.L()
                if (remembered === y1.l_2.a) {
                    remembered = app.generated.J1_2(22)
                    impl.h0(remembered)
                }
                // A new kind 7 ComposeLambda is created on each call, carrying colors, style,
                // option, flag and the item from first.
                f9_2.a(
                    x2.s_2.b(modifier, false, remembered as Function1<*, *>),
                    f9_2.a,
                    I1.x_2.e(-99063847, ComposeLambda(colors, item, style, flag, option), composer), composer, 432
                )
            }
        }
    }
}
