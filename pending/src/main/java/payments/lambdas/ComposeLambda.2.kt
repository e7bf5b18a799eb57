/*
 * Implements one two-argument function object whose behaviour is chosen by an integer kind fixed
 * at construction, with two captured values stored beside it. invoke casts the captures and both
 * call arguments to the types the chosen branch expects, so each kind must be paired with matching
 * captures and arguments or a cast fails at call time. Many branches cast firstArg to
 * app.compose.H_2 and read secondArg as an int flag word. They emit content only when O accepts
 * that word, and call R otherwise. Other branches forward to a single function with a fixed
 * trailing int from y1.g_2.I. Kinds 0 and 16 return the forwarded call's result; every other
 * branch returns the value read from dr.D_2.a.
 */
package payments.lambdas

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MenuItem
import com.facebook.react.bridge.ReactContext
import com.facebook.react.uimanager.events.EventDispatcher
import com.stripe.android.financialconnections.FinancialConnectionsSheetActivity
import com.stripe.android.link.LinkActivity
import com.stripe.android.paymentelement.embedded.manage.ManageActivity
import expo.modules.notifications.notifications.categories.ExpoNotificationCategoriesModule
import app.input.p2_2
import app.ui.support.M4_2
import app.ui.support.Y4_2
import app.ui.support.d6_2
import app.core4.A3_2
import n2.W0_2
import nk.J0_2
import app.ui4.C2_2
import app.compose.d1_2
import zj.O3_2
import Gi.i2_2
import Hk.D0_2
import Q0.H0_2
import Q0.M0_2
import Yi.K0_2

// More of ComposeLambda (ComposeLambda.kt): its one member invoke, with the supertype it
// implements. Case 6 is the content of newer Stripe's embedded ManageActivity, a type in no
// served version (paymentsheet's releases end at 20.47.3, which has no paymentelement package),
// so the whole member waits here.
@Suppress("UNCHECKED_CAST")
class ComposeLambda : Function2<Any?, Any?, Any?> {

    /**
     * The branch depends on kind alone. Any kind outside 0 to 28, negative values included, falls
     * into the final branch, which requires first to be a String.
     */
    override fun invoke(firstArg: Any?, secondArg: Any?): Any? {
        // These three values are read on every call, whichever branch runs. empty is compared by
        // identity with results of composerImpl.L() to decide whether a value must be built and
        // stored with h0. unit is what most branches return.
        val baseModifier = O1.p_2.a
        val empty = y1.l_2.a
        val unit = dr.D_2.a
        return when (kind) {
            0 -> {
                // Builds a W_2 from the captured owner and the incoming message, then hands it,
                // with the a field of the second argument, to the captured policy. Unlike most
                // kinds, the result of policy.a is returned to the caller.
                val owner = first as O_2
                val policy = second as V_2
                val msg = firstArg as W0_2
                val state = secondArg as M2.a_2
                val data = W_2(owner, msg)
                policy.a(data, state.a)
            }
            1 -> {
                val f = first as I1.r_2
                val r0 = second as r0_2
                val m = firstArg as y1.m
                val i = secondArg as Int
                // The flag word i drives the check. For i = 2, i and 1 gives 0 and (i and 3) != 2
                // is false. For i = 3 they give 1 and true. The same expression is repeated in
                // every composer branch below.
                val composerImpl = m as app.compose.H_2
                // Runs the content unless the composer reports it can be skipped
                if (composerImpl.O(i and 1, (i and 3) != 2)) {
                    // The captured function receives r0, the same m and a literal 0 as its
                    // trailing int.
                    f.invoke(r0, m, 0)
                } else {
                    composerImpl.R()
                }
                unit
            }
            2 -> {
                val pos = first as kotlin.jvm.internal.y_2
                val posV2 = second as S0.w_2
                val op = firstArg as Float
                // dx is the gap between the incoming float and the stored position. With pos.a =
                // 10 and op = 15, dx is 5 and pos.a grows by whatever posV2.b.a returns for 5. The
                // captured holder is changed in place, so the new position persists across calls.
                val dx = op - pos.a
                pos.a += posV2.b.a(dx)
                unit
            }
            3 -> {
                val handler = first as Vj.E_2
                val paymentMethodNames = second as zl.b_2
                // These casts are unchecked. Only the List type is verified at runtime, so a list
                // holding non-String elements fails later, where its elements are used, not here.
                val shown = firstArg as List<String>
                val hidden = secondArg as List<String>

                // customization is fetched fresh on each call by invoking paymentMethodNames.b,
                // and it must be a D0_2. The trailing true is passed unconditionally.
                val customization = paymentMethodNames.b.invoke() as D0_2
                handler.c.l(shown, hidden, customization, true)

                unit
            }
            4 -> {
                val sheet = first as Kk.Q_2
                val onBack = second as Function0<*>
                val m = firstArg as y1.m
                val i = secondArg as Int
                val composerImpl = m as app.compose.H_2
                // Same flag check as kind 1. When it passes, sheet.h and the captured onBack are
                // forwarded with m and a literal 0.
                if (composerImpl.O(i and 1, (i and 3) != 2)) {
                    Wj.N_2.c(sheet.h, onBack, m, 0)
                } else {
                    composerImpl.R()
                }
                return unit
            }
            5 -> {
                val sheetState = first as ql.o_2
                val activity = second as FinancialConnectionsSheetActivity
                val m = firstArg as y1.m
                val i = secondArg as Int
                val composerImpl = m as app.compose.H_2
                if (composerImpl.O(i and 1, (i and 3) != 2)) {
                    // The value from activity.n() is both what h checks and the receiver bound
                    // into onDismissed. onDismissed is therefore rebuilt only when h reports true
                    // or nothing was stored yet, and it is reused otherwise.
                    val activityRetainedComponent = activity.n()
                    val value = composerImpl.h(activityRetainedComponent)
                    var onDismissed = composerImpl.L()
                    if (value || onDismissed === empty) {
                        // Xh.m is given the component, the class of Xh.W_2, and the name and JVM
                        // signature of a no-argument void method called onDismissed.
                        onDismissed = Xh.m(
                            0,
                            activityRetainedComponent,
                            Xh.W_2::class.java,
                            "onDismissed",
                            "onDismissed()V",
                            0,
                            0
                        )
                        composerImpl.h0(onDismissed)
                    }
                    // The stored reference is cast through zr.g_2 to Function0, so whatever Xh.m
                    // returns must be both. The fourth argument wraps Xh.j_2(activity, 1, 0) under
                    // a fixed integer key.
                    Qi.d_2.b(
                        sheetState,
                        null,
                        (onDismissed as zr.g_2) as Function0<*>,
                        I1.x_2.e(-627568770, Xh.j_2(activity, 1, 0.toByte()), m),
                        m,
                        3080
                    )
                } else {
                    composerImpl.R()
                }
                return unit
            }
            6 -> {
                val activity = first as ManageActivity
                val viewModel = second as d1_2
                val m = firstArg as y1.m
                val i = secondArg as Int
                val composerImpl = m as app.compose.H_2
                if (composerImpl.O(i and 1, (i and 3) != 2)) {
                    // A holder created with false by y1.g_2.y is stored on the first pass and read
                    // back afterwards. Its boolean value decides between the full body and an
                    // empty group.
                    var remembered = composerImpl.L()
                    if (remembered === empty) {
                        remembered = y1.g_2.y(false)
                        composerImpl.h0(remembered)
                    }
                    val isLoading = remembered as y1.d0_2
                    if (!(isLoading.value as Boolean)) {
                        // X opens a group keyed by a fixed int, and each branch uses a different
                        // key. The p(false) after the if closes whichever group was opened, so an
                        // early return inside either branch would leave the groups unbalanced.
                        composerImpl.X(1987209839)
                        val paddedModifier = Q0.b_2.G(O1.p_2.a, 0.0f, 0.0f, 0.0f, 20f, 7)
                        val measurePolicy = Q0.r_2.d(O1.b_2.a, false)
                        val compositeKeyHash = composerImpl.T.hashCode()
                        val localMap = composerImpl.l()
                        val materialized = O1.a_2.c(paddedModifier, m)
                        val constructor = p2.k_2.b
                        // a0 starts a node, and S selects between k, which receives the
                        // constructor p2.k_2.b, and k0. The five y1.g_2 calls then apply the
                        // measure policy, local map, hash, h and materialized modifier in this
                        // order before content is emitted. The later p(true) closes the node.
                        composerImpl.a0()
                        if (composerImpl.S) {
                            composerImpl.k(constructor)
                        } else {
                            composerImpl.k0()
                        }
                        y1.g_2.G(measurePolicy, p2.k_2.f, m)
                        y1.g_2.G(localMap, p2.k_2.e, m)
                        y1.g_2.w(m, compositeKeyHash, p2.k_2.g)
                        y1.g_2.C(m, p2.k_2.h)
                        y1.g_2.G(materialized, p2.k_2.d, m)
                        // activity.l draws content from activity.m() and the current viewModel
                        // value, which must be an Xj.w_2.
                        activity.l(
                            activity.m(),
                            (viewModel.value as Xj.w_2),
                            m,
                            0
                        )
                        composerImpl.p(true)
                        val element = viewModel.value as Xj.w_2
                        // effect is rebuilt only when h reports a change for activity or nothing
                        // is stored. It captures the same isLoading holder whose value chooses
                        // between the branches above. y1.g_2.h is keyed on the current element, so
                        // a new viewModel value re-keys that call.
                        val invalid = composerImpl.h(activity)
                        var effect = composerImpl.L()
                        if (invalid || effect === empty) {
                            effect = Xj.m(activity, isLoading, null)
                            composerImpl.h0(effect)
                        }
                        y1.g_2.h(element, effect as Function2<*, *, *>, m)
                    } else {
                        composerImpl.X(1983644312)
                    }
                    composerImpl.p(false)
                } else {
                    composerImpl.R()
                }
                return unit
            }
            7 -> {
                val viewModel = first as Yi.H_2
                val activity = second as LinkActivity
                val m = firstArg as y1.m
                val i = secondArg as Int
                val composerImpl = m as app.compose.H_2
                if (composerImpl.O(i and 1, (i and 3) != 2)) {
                    // callback is rebuilt from Yi.j_2(0, viewModel) when h reports a change for
                    // viewModel or nothing is stored. It feeds ql.a_2.d, and that call's result is
                    // the sheetState passed to both the effect and K0_2.a.
                    val value = composerImpl.h(viewModel)
                    var callback = composerImpl.L()
                    if (value || callback === empty) {
                        callback = Yi.j_2(0, viewModel)
                        composerImpl.h0(callback)
                    }
                    val sheetState = ql.a_2.d(null, callback as Function1<*, *>, m, 0, 1)
                    // or is used instead of || so that h runs for all three inputs on every pass,
                    // rather than stopping at the first true.
                    val invalid = composerImpl.h(viewModel) or composerImpl.h(sheetState) or composerImpl.h(activity)
                    var effect = composerImpl.L()
                    if (invalid || effect === empty) {
                        effect = Yi.o_2(viewModel, sheetState, activity, null)
                        composerImpl.h0(effect)
                    }
                    y1.g_2.h(unit, effect as Function2<*, *, *>, m)
                    // K0_2.a runs after the effect with the literal 64. Kind 8 calls the same
                    // function from the captured values instead, passing y1.g_2.I(65).
                    K0_2.a(viewModel, sheetState, m, 64)
                } else {
                    composerImpl.R()
                }
                return unit
            }
            8 -> {
                // secondArg is ignored here, and m comes from firstArg. The same pattern holds for
                // the plain forwarding kinds that follow, each with its own constant passed to
                // y1.g_2.I.
                K0_2.a(first as Yi.H_2, second as ql.o_2, firstArg as y1.m, y1.g_2.I(65))
                unit
            }
            9 -> {
                (first as Yj.k_2).a(second as Yj.t_2, firstArg as y1.m, y1.g_2.I(1))
                unit
            }
            10 -> {
                (first as Yj.l_2).a(second as Yj.t_2, firstArg as y1.m, y1.g_2.I(1))
                unit
            }
            11 -> {
                (first as Yj.m).a(second as Yj.t_2, firstArg as y1.m, y1.g_2.I(1))
                unit
            }
            12 -> {
                // Unlike kinds 9 to 11, the call goes to the static A3_2.b, with the O3_2 value as
                // its first argument and the constant 9.
                A3_2.b(first as O3_2, second as Yj.u_2, firstArg as y1.m, y1.g_2.I(9))
                unit
            }
            13 -> {
                (first as Yj.B_2).a(second as Yj.v_2, firstArg as y1.m, y1.g_2.I(9))
                unit
            }
            14 -> {
                (first as a1.p_2).a(second as I1.r_2, firstArg as y1.m, y1.g_2.I(7))
                unit
            }
            15 -> {
                val fragment = first as bm.k_2
                val header = second as bm.e_2
                val id = firstArg as String
                val item = secondArg as MenuItem
                // A checkable item goes to fragment.z with the header's toolbar. Any other item
                // becomes an event only when fragment.A is set, and it is dropped silently when
                // fragment.A is null.
                if (item.isCheckable) {
                    fragment.z(header.toolbar, id, null)
                } else {
                    val listener = fragment.A
                    if (listener != null) {
                        // The listener must be a cm.c_2. Its emitter supplies the dispatcher from
                        // c, the ReactContext from b that is used to compute the event's second
                        // argument, and the value a, which is passed as the event's third
                        // argument.
                        val emitter = (listener as cm.c_2).eventEmitter
                        (emitter.c as EventDispatcher).c(
                            Gg.d_2(id, com.facebook.react.uimanager.Y_2.e(emitter.b as ReactContext), emitter.a, 7)
                        )
                    }
                }
                unit
            }
            16 -> {
                // Both call arguments may be null. The result of
                // ExpoNotificationCategoriesModule.b is returned as-is, so this kind does not
                // return unit.
                ExpoNotificationCategoriesModule.b(
                    first as On.m,
                    second as ExpoNotificationCategoriesModule,
                    firstArg as Int?,
                    secondArg as Bundle?
                )
            }
            17 -> {
                val menuState = first as h1.e_2
                val area = second as d1.g_2
                val m = firstArg as y1.m
                val i = secondArg as Int
                val composerImpl = m as app.compose.H_2
                if (composerImpl.O(i and 1, (i and 3) != 2)) {
                    // f, not h, is the change check here. When menuState changes or nothing is
                    // stored, a new derived value is built from a reference to the data method of
                    // h1.e_2 bound to menuState, and it is stored with h0.
                    val changed = composerImpl.f(menuState)
                    var derived = composerImpl.L()
                    if (changed || derived === empty) {
                        derived = y1.g_2.q(
                            f1.l_2(
                                0,
                                menuState,
                                h1.e_2::class.java,
                                "data",
                                "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;",
                                0,
                                0
                            )
                        )
                        composerImpl.h0(derived)
                    }
                    // The derived holder must be a d1_2 whose current value is a d1.c_2. Its value
                    // is read on each pass, so f1.m.a gets the value the holder has at that
                    // moment. Kind 18 calls f1.m.a directly with a value that is already resolved.
                    f1.m.a(area, (derived as d1_2).value as d1.c_2, m, 0)
                } else {
                    composerImpl.R()
                }
                return unit
            }
            18 -> {
                f1.m.a(first as d1.g_2, second as d1.c_2, firstArg as y1.m, y1.g_2.I(1))
                unit
            }
            19 -> {
                (first as f1.s_2).a(
                    second as Drawable, firstArg as y1.m, y1.g_2.I(49))
                unit
            }
            20 -> {
                val state = first as Function0<*>
                val text = second as String
                val composable = firstArg as y1.m
                val i = secondArg as Int
                val composerImpl = composable as app.compose.H_2
                if (composerImpl.O(i and 1, (i and 3) != 2)) {
                    // The tag string is fixed here, so every button built through this kind
                    // carries the same tag on top of baseModifier.
                    val modifier = q2.i0_2.x(baseModifier, "simple_dialog_dismiss_button")
                    val invalid2 = composerImpl.f(state)
                    var onClick = composerImpl.L()
                    // onClick wraps state through Ap.b_2 with 9, and it is rebuilt only when f
                    // reports that state changed or nothing is stored.
                    if (invalid2 || onClick === empty) {
                        onClick = Ap.b_2(state, 9)
                        composerImpl.h0(onClick)
                    }
                    // The label content is built from text through p2_2(text, 0) under a fixed
                    // integer key. The two trailing ints are passed unchanged.
                    p1.c0_2.l(
                        onClick as Function0<*>,
                        modifier,
                        false,
                        null,
                        null,
                        null,
                        null,
                        I1.x_2.e(219894734, p2_2(text, 0), composable), composable, 805306416, 508
                    )
                } else {
                    composerImpl.R()
                }
                return unit
            }
            21 -> {
                val buttonActions = first as Pair<*, *>?
                val entries = second as Pair<*, *>?
                val composable = firstArg as y1.m
                val changed = secondArg as Int
                val composerImpl = composable as app.compose.H_2
                if (composerImpl.O(changed and 1, (changed and 3) != 2)) {
                    // Both pairs are optional. A null pair emits only an empty group and no
                    // button, so zero, one or two buttons appear in the node built below, spaced
                    // by Q0.k_2.g(8f).
                    val godContinueButton = Q0.x_2.a(
                        Q0.k_2.g(8f),
                        O1.b_2.m,
                        composable,
                        6
                    )
                    val compositeKeyHash = composerImpl.T.hashCode()
                    val compositionLocalMap = composerImpl.l()
                    val modifier = O1.a_2.c(baseModifier, composable)
                    val constructor = p2.k_2.b
                    composerImpl.a0()
                    if (composerImpl.S) {
                        composerImpl.k(constructor)
                    } else {
                        composerImpl.k0()
                    }
                    y1.g_2.G(godContinueButton, p2.k_2.f, composable)
                    y1.g_2.G(
                        compositionLocalMap,
                        p2.k_2.e,
                        composable
                    )
                    y1.g_2.w(
                        composable,
                        compositeKeyHash,
                        p2.k_2.g
                    )
                    y1.g_2.C(composable, p2.k_2.h)
                    y1.g_2.G(modifier, p2.k_2.d, composable)
                    // Each pair opens a group with one of two adjacent keys, depending on whether
                    // it is null, and p(false) closes it in both cases. The final p(true) closes
                    // the node begun by a0.
                    if (buttonActions == null) {
                        composerImpl.X(-1850522225)
                    } else {
                        composerImpl.X(-1850522224)
                        // first must be a String and second a Function0, or the cast fails. The
                        // button takes full width through M0_2.f(baseModifier, 1.0f) with style
                        // Qi.h_2.c, while the second pair's button uses Qi.g_2.c.
                        val onClickText = buttonActions.first as String
                        val onClick = buttonActions.second as Function0<*>
                        val buttonModifier = M0_2.f(baseModifier, 1.0f)
                        val label = I1.x_2.e(-2095261279, p2_2(onClickText, 3), composable)
                        Qi.c_2.a(
                            onClick,
                            buttonModifier,
                            Qi.h_2.c,
                            null,
                            false,
                            false,
                            label,
                            composable,
                            1573296,
                            56
                        )
                    }
                    composerImpl.p(false)
                    if (entries == null) {
                        composerImpl.X(-1850113583)
                    } else {
                        composerImpl.X(-1850113582)
                        val onClickText = entries.first as String
                        val onClick = entries.second as Function0<*>
                        val buttonModifier = M0_2.f(baseModifier, 1.0f)
                        val label = I1.x_2.e(-648515254, p2_2(onClickText, 4), composable)
                        Qi.c_2.a(
                            onClick,
                            buttonModifier,
                            Qi.g_2.c,
                            null,
                            false,
                            false,
                            label,
                            composable,
                            1573296,
                            56
                        )
                    }
                    composerImpl.p(false)
                    composerImpl.p(true)
                } else {
                    composerImpl.R()
                }
                return unit
            }
            22 -> {
                // For kinds 22 to 25, secondArg is ignored. The captured value and callback are
                // forwarded to app.ui.compose2.C_2 with a constant that differs by kind: 1 for the
                // first three and 49 for kind 25.
                app.ui.compose2.C_2.N(first as Pi.w_2, second as Function1<*, *>, firstArg as y1.m, y1.g_2.I(1))
                unit
            }
            23 -> {
                app.ui.compose2.C_2.M(first as Pi.x_2, second as Function1<*, *>, firstArg as y1.m, y1.g_2.I(1))
                unit
            }
            24 -> {
                app.ui.compose2.C_2.p(first as List<*>, second as Function1<*, *>, firstArg as y1.m, y1.g_2.I(1))
                unit
            }
            25 -> {
                app.ui.compose2.C_2.E(first as i2_2, second as O1.s_2, firstArg as y1.m, y1.g_2.I(49))
                unit
            }
            26 -> {
                ij.i_2.a(
                    first as Yi.L_2,
                    second as I1.r_2,
                    firstArg as y1.m,
                    y1.g_2.I(49))
                unit
            }
            27 -> {
                val state = first as jj.i_2
                val close = second as Function0<*>
                val m = firstArg as y1.m
                val i = secondArg as Int
                val composerImpl = m as app.compose.H_2
                if (composerImpl.O(i and 1, (i and 3) != 2)) {
                    // Lays out one row: a leading control chosen by state.b, then either the title
                    // or a weighted filler, then a trailing close control when state.b is false.
                    val modifier = O1.p_2.a

                    // Header
                    val fullWidth = M0_2.b(
                        M0_2.f(modifier, 1.0f),
                        0.0f,
                        ij.i_2.f,
                        1,
                    )
                    // padding is reused as the row inset and as the first inset of the title and
                    // of the trailing button, so changing it moves all three together.
                    val padding = 20f
                    val rowModifier = Q0.b_2.E(fullWidth, padding, 0.0f, 2)
                    val alignment = O1.b_2.k
                    val rowPolicy = H0_2.a(Q0.k_2.a, alignment, m, 48)
                    val compositeKeyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.l()
                    val materialized = O1.a_2.c(rowModifier, m)
                    val constructor = p2.k_2.b
                    composerImpl.a0()
                    if (composerImpl.S) {
                        composerImpl.k(constructor)
                    } else {
                        composerImpl.k0()
                    }
                    y1.g_2.G(rowPolicy, p2.k_2.f, m)
                    y1.g_2.G(localMap, p2.k_2.e, m)
                    y1.g_2.w(m, compositeKeyHash, p2.k_2.g)
                    y1.g_2.C(m, p2.k_2.h)
                    y1.g_2.G(materialized, p2.k_2.d, m)

                    val title = state.c
                    // When state.b is true, the leading control is the jj.a_2.a button wired to
                    // close. Otherwise jj.a_2.e renders state.a, and close is offered only by the
                    // trailing button below, so close is wired to exactly one button either way.
                    if (state.b) {
                        composerImpl.X(-1484877603)
                        jj.a_2.a(
                            2131231448,
                            Y4_2.d(m, 2131952202),
                            null,
                            close,
                            m,
                            0,
                            4
                        )
                        composerImpl.p(false)
                    } else {
                        composerImpl.X(-1484618195)
                        jj.a_2.e(state.a, null, m, 0)
                        composerImpl.p(false)
                    }

                    // A null title is replaced by a Q0.r0_2(1.0f, true) filler, so the row still
                    // holds an element in the title's place.
                    if (title != null) {
                        composerImpl.X(-1484437465)
                        val textWrap = d6_2.u(title, m)
                        val color = (composerImpl.j(ij.i_2.c) as ij.c_2).m

                        composerImpl.j(ij.i_2.b) as ij.f_2
                        val weight = E2.u_2.n

                        // The title style uses M4_2.h(18) and M4_2.h(26), the weight E2.u_2.n and
                        // the color read from the ij.i_2.c local. The style is passed through
                        // ij.j_2.a before use.
                        val fontSize = M4_2.h(18)
                        val lineHeight = M4_2.h(26)
                        val t2 = ij.j_2.a(
                            A2.X_2(
                                0L,
                                fontSize,
                                weight,
                                null,
                                E2.j_2.a,
                                0L,
                                0L,
                                null,
                                null,
                                0,
                                0,
                                lineHeight,
                                null,
                                0,
                                16646105
                            )
                        )

                        // The title fills the width left in the row and is inset by padding on its
                        // first side. The literal 2 and 1 arguments and the trailing ints are
                        // passed unchanged.
                        C2_2.b(
                            textWrap,
                            Q0.b_2.G(
                                M0_2.f(
                                    modifier,
                                    1.0f
                                ),
                                padding,
                                0.0f,
                                0.0f,
                                0.0f,
                                14
                            ),
                            color,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            2,
                            false,
                            1,
                            0,
                            null,
                            t2,
                            m,
                            48,
                            3120,
                            55288
                        )
                        composerImpl.p(false)
                    } else {
                        composerImpl.X(-1484021445)
                        if (!(1.0f > 0.0)) {
                            R0.a_2.a("invalid weight; must be greater than zero")
                        }
                        val weigh1f1 = Q0.r0_2(
                            1.0f,
                            true
                        )
                        Q0.b_2.i(weigh1f1, m)
                        composerImpl.p(false)
                    }

                    // The trailing button shares the close callback with the leading one. Its
                    // group key differs from the key of the empty group, and the single p(false)
                    // after the if closes either one.
                    if (!state.b) {
                        composerImpl.X(-1483885324)
                        jj.a_2.a(
                            2131231454,
                            Y4_2.d(m, 2131952252),
                            Q0.b_2.G(
                                modifier,
                                padding,
                                0.0f,
                                0.0f,
                                0.0f,
                                14
                            ),
                            close,
                            m,
                            384,
                            0
                        )
                    } else {
                        composerImpl.X(-1487591839)
                    }
                    composerImpl.p(false)

                    // Closes the row node opened by a0, after all three positions have been
                    // emitted.
                    composerImpl.p(true)
                } else {
                    composerImpl.R()
                }
                return unit
            }
            28 -> {
                jj.n.e(first as rj.l_2, second as J0_2, firstArg as y1.m, y1.g_2.I(1))
                unit
            }
            else -> {
                // Any kind above 28 or below 0 lands here. It requires first to be a String and,
                // like kind 28, forwards to jj.n with a J0_2 and the constant 1.
                jj.n.g(first as String, second as J0_2, firstArg as y1.m, y1.g_2.I(1))
                unit
            }
        }
    }
}
