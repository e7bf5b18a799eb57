/*
 * Packs several callback bodies into one two-argument function object. Each secondary constructor
 * fixes a kind number and places its arguments into four untyped slots plus a flag. invoke then
 * switches on kind, casts the slots back and forwards them. Most kinds read first as a y1.m
 * composer, and some read second as an Int change mask, while kind 3 reads only second, as a delta
 * added to a running total. ComposeLambda3 builds kind 7 for its last branch.
 */
package app.ui2

import app.account.ui.L4_2
import app.generated.N8_2
import app.generated.j4_2

/**
 * Slot order differs per kind, so each constructor and its branch in invoke must agree; for
 * example kind 1 stores modifier in captured0, item in captured1, error in captured2 and throwable
 * in captured3.
 */
class ComposeLambda private constructor(
    val kind: Int,
    val captured0: Any?,
    val captured1: Any?,
    val flag: Boolean,
    val captured2: Any?,
    val captured3: Any?
) : Function2<Any?, Any?, Unit> {

    constructor(
        modifier: O1.s_2?,
        model: ContentModel?,
        flag: Boolean,
        onChange: Function1<*, *>?,
        options: O0.l_2?,
        changed: Int
    ) : this(0, modifier, model, flag, onChange, options)

    constructor(
        item: T1.I_2?,
        error: app.layout3.F0_2?,
        flag: Boolean,
        throwable: Throwable?,
        modifier: O1.s_2?,
        changed: Int
    ) : this(1, modifier, item, flag, error, throwable)

    /**
     * accumulated and start are mutable holders here; the kind 3 branch writes accumulated.a on
     * every call and only reads start.a.
     */
    constructor(
        target: a1.Y_2?,
        accumulated: kotlin.jvm.internal.A_2?,
        start: kotlin.jvm.internal.A_2?,
        controller: app.actions.L_2?,
        flag: Boolean
    ) : this(3, accumulated, controller, flag, target, start)

    constructor(
        onClick: Function0<*>?,
        modifier: O1.s_2?,
        flag: Boolean,
        label: c2.f_2?,
        text: String?
    ) : this(5, modifier, onClick, flag, label, text)

    constructor(
        leading: Function2<*, *, *>?,
        colors: j4_2?,
        flag: Boolean,
        trailing: Function2<*, *, *>?,
        content: I1.r_2?
    ) : this(6, leading, colors, flag, trailing, content)

    constructor(
        colors: N8_2?,
        item: C0.D_2?,
        style: s1.m?,
        flag: Boolean,
        option: T1.o_2?
    ) : this(7, colors, item, flag, style, option)

    constructor(
        item: z2.a_2?,
        onClick: Function0<*>?,
        modifier: O1.s_2?,
        flag: Boolean,
        style: app.generated.M_2?,
        changed: Int
    ) : this(4, modifier, item, flag, onClick, style)

    constructor(
        flag: Boolean,
        field: r5.y_2?,
        text: String?,
        onValueChange: Function1<*, *>?,
        state: y1.d0_2?
    ) : this(2, field, text, flag, onValueChange, state)

    /**
     * Any kind without its own branch, 7 included, falls into else; casts written without ? throw
     * when the slot or argument is null or of another type.
     */
    override fun invoke(first: Any?, second: Any?) {
        when (kind) {
            0 -> {
                // Kinds 0, 1 and 4 only recast their slots and forward them with a fixed last
                // argument from y1.g_2.I, 1 or 71; second is not read.
                val modifier = captured0 as O1.s_2?
                val model = captured1 as ContentModel?
                val onChange = captured2 as Function1<*, *>?
                val options = captured3 as O0.l_2?
                val composer = first as y1.m?

                ContentComposables.content(modifier, model, flag, onChange, options, composer, y1.g_2.I(1))
            }
            1 -> {
                val item = captured1 as T1.I_2?
                val error = captured2 as app.layout3.F0_2?
                val throwable = captured3 as Throwable?
                val modifier = captured0 as O1.s_2?
                val composer = first as y1.m?

                app.ui.compose2.C_2.Q(item, error, flag, throwable, modifier, composer, y1.g_2.I(71))
            }
            2 -> {
                val field = captured0 as r5.y_2?
                val text = captured1 as String?
                val onValueChange = captured2 as Function1<*, *>?
                val state = captured3 as y1.d0_2?
                val composer = first as y1.m
                val changed = second as Int
                val impl = composer as app.compose.H_2
                // second must be an Int; O gets bit 0 and whether the low two bits differ from 2,
                // so changed = 2 gives O(0, false) and changed = 3 gives O(1, true); when O
                // returns false, R() runs instead of the body.
                if (impl.O(changed and 1, (changed and 3) != 2)) {
                    val empty = y1.l_2.a
                    // Only when L() returns the same object as the sentinel y1.l_2.a is a new
                    // StateLambda built and stored with h0; otherwise the object L() returned is
                    // used as is.
                    var remembered = impl.L()
                    if (remembered === empty) {
                        remembered = StateLambda(state, 13)
                        impl.h0(remembered)
                    }
                    val textModifier = n2.J_2.p(O1.p_2.a, remembered as Function1<*, *>)

                    // No callback is passed while the flag is set
                    val optionalCallback: Function1<*, *>?
                    if (flag) {
                        // Both branches open X with their own number and close with p(false); only
                        // the else branch does an L/h0 lookup in between, so that callback exists
                        // only while flag is false.
                        impl.X(1393621677)
                        impl.p(false)
                        optionalCallback = null
                    } else {
                        impl.X(1393664395)
                        var rememberedCallback = impl.L()
                        if (rememberedCallback === empty) {
                            rememberedCallback = challenge2.A_2(4)
                            impl.h0(rememberedCallback)
                        }
                        optionalCallback = rememberedCallback as Function1<*, *>
                        impl.p(false)
                    }
                    // These two lookups run after the flag-dependent group on every pass, building
                    // A_2(5) and A_2(6) only when L() yields the sentinel.
                    var firstCallback = impl.L()
                    if (firstCallback === empty) {
                        firstCallback = challenge2.A_2(5)
                        impl.h0(firstCallback)
                    }
                    var secondCallback = impl.L()
                    if (secondCallback === empty) {
                        secondCallback = challenge2.A_2(6)
                        impl.h0(secondCallback)
                    }

                    // The optional callback, null while flag is set, goes in just before the
                    // captured onValueChange, with the fixed ints 1769472, 0 and 408 after the
                    // composer.
                    L4_2.a(field, text, textModifier,
                        null, firstCallback as Function1<*, *>, secondCallback as Function1<*, *>, null, null,
                        optionalCallback, onValueChange, composer, 1769472, 0, 408)
                } else {
                    impl.R()
                }
            }
            3 -> {
                // second must be a U1.b_2; its a value is combined into accumulated.a before the
                // layout check, so the running total advances even when no layout is available.
                val accumulated = captured0 as kotlin.jvm.internal.A_2
                val controller = captured1 as app.actions.L_2
                val target = captured2 as a1.Y_2?
                val start = captured3 as kotlin.jvm.internal.A_2
                val delta = second as U1.b_2
                accumulated.a = U1.b_2.f(accumulated.a, delta.a)
                val textState = controller.a
                // When controller.b.c() returns null, nothing else happens on this call.
                val layout = controller.b.c()
                if (layout != null) {
                    val layoutResult = layout.b
                    // The target gets start combined with everything accumulated so far, not just
                    // the latest delta.
                    controller.A(target, U1.b_2.f(start.a, accumulated.a))
                    val selectionStart: Int
                    // The range packs one end in the high 32 bits and the other in the low 32;
                    // flag picks which end comes from g(controller.n()). For example, with range
                    // 0x0000000500000009 and flag true, end stays 9; with flag false, start stays
                    // 5.
                    if (flag) {
                        selectionStart = layoutResult.g(controller.n())
                    } else {
                        val range = textState.d().d
                        selectionStart = (range shr 32).toInt()
                    }
                    val selectionEnd: Int
                    if (flag) {
                        val range = textState.d().d
                        selectionEnd = (range and 0xffffffffL).toInt()
                    } else {
                        selectionEnd = layoutResult.g(controller.n())
                    }
                    val previous = textState.d().d
                    val updated = controller.B(textState.d(), selectionStart, selectionEnd, flag, app.compose.ui.A_2.h, false, false, e2.b_2(9))
                    // The result of B is written back with j unless A2.W_2.d is false for previous
                    // and true for updated.
                    if (A2.W_2.d(previous) || !A2.W_2.d(updated)) {
                        textState.j(updated)
                    }
                }
            }
            4 -> {
                val item = captured1 as z2.a_2?
                val onClick = captured2 as Function0<*>?
                val modifier = captured0 as O1.s_2?
                val style = captured3 as app.generated.M_2?
                val composer = first as y1.m?

                app.generated.V_2.c(item, onClick, modifier, flag, style, composer, y1.g_2.I(1))
            }
            5 -> {
                val onClick = captured1 as Function0<*>?
                val modifier = captured0 as O1.s_2?
                val label = captured2 as c2.f_2?
                val text = captured3 as String?
                val composer = first as y1.m
                val changed = second as Int
                val impl = composer as app.compose.H_2
                // Same change-mask gate as kind 2; label and text become a content lambda through
                // I1.x_2.e, which D0_2.o receives with onClick, modifier and flag.
                if (impl.O(changed and 1, (changed and 3) != 2)) {
                    val content = I1.x_2.e(-1301085432, app.navigation2.D_2(label, 23, text), composer)
                    app.generated.D0_2.o(onClick, modifier, flag, null, null, content, composer, 1572864, 56)
                } else {
                    impl.R()
                }
            }
            6 -> {
                val leading = captured0 as Function2<*, *, *>?
                val colors = captured1 as j4_2
                val trailing = captured2 as Function2<*, *, *>?
                val content = captured3 as I1.r_2?
                val composer = first as y1.m
                val changed = second as Int
                val impl = composer as app.compose.H_2
                if (impl.O(changed and 1, (changed and 3) != 2)) {
                    // Leading and trailing are optional, and each is bracketed by X/p(false) with
                    // its own number whether present or not; the middle part from p1.b_2 is
                    // emitted every time.
                    if (leading != null) {
                        impl.X(-864613344)
                        val local = app.generated.F0_2.a
                        // flag selects the color set: leading, middle and trailing use b, a and c
                        // when true, otherwise e, d and f.
                        y1.g_2.a(p1.a2_2.f(if (flag) colors.b else colors.e, local),
                            I1.x_2.e(1241781204, L1.a_2(11, leading), composer), composer, 56)
                        impl.p(false)
                    } else {
                        impl.X(-864297175)
                        impl.p(false)
                    }
                    val local = app.generated.F0_2.a
                    y1.g_2.a(p1.a2_2.f(if (flag) colors.a else colors.d, local),
                        I1.x_2.e(-893579015, p1.b_2(leading, trailing, content, 1), composer), composer, 56)
                    if (trailing != null) {
                        impl.X(-863399043)
                        y1.g_2.a(p1.a2_2.f(if (flag) colors.c else colors.f, local),
                            I1.x_2.e(-782441013, L1.a_2(12, trailing), composer), composer, 56)
                        impl.p(false)
                    } else {
                        impl.X(-863079991)
                        impl.p(false)
                    }
                } else {
                    impl.R()
                }
            }
            else -> {
                // colors must be non-null; only colors.f is used, around the Ck.s_2 content built
                // from item, style, option and flag.
                val colors = captured0 as N8_2
                val item = captured1 as C0.D_2?
                val style = captured2 as s1.m?
                val option = captured3 as T1.o_2?
                val composer = first as y1.m
                val changed = second as Int
                val impl = composer as app.compose.H_2
                if (impl.O(changed and 1, (changed and 3) != 2)) {
                    val local = app.generated.F0_2.a
                    y1.g_2.a(
                        p1.a2_2.f(colors.f, local),
                        I1.x_2.e(-596940007, Ck.s_2(item, style, option, flag, 9), composer), composer, 56)
                } else {
                    impl.R()
                }
            }
        }
    }
}
