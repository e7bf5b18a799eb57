/*
 * Packs seventeen composable bodies into one Function2. Each constructor stores target, flag and
 * extra, and invoke picks a branch by kind, casts target and extra to the types that branch needs,
 * and passes p1 on as the composer. Branches that read p2 treat it as an Int and run their body
 * only when composerImpl.O accepts its low bits; otherwise they call R. The other branches hand p1
 * and a value from y1.g_2.I to a single renderer. Every branch returns Unit, and nothing checks
 * the stored values against kind, so a mismatch shows up only as a ClassCastException when invoke
 * runs.
 */
package app.ui2

import app.components.Defaults
import app.work.DispatchTask
import app.layout3.CardPickerContainer
import app.layout3.CardPickerItem
import app.elements.CardPickerItemState
import app.layout3.CardPickerList
import app.elements.CardPickerRow
import app.layout3.CardPickerState
import app.elements.OtpCodeElement
import app.entry.EntryHelpers
import app.entry.EntryState
import app.formitems.FormItems
import app.navigation2.FormHeaderRenderer
import app.navigation2.ItemStatus
import app.helpers.Helpers
import app.locals.TestModeLocals
import app.otp.populateTestCode
import app.picker.LabelState
import app.picker.PickerSection
import app.theme.ColorScheme
import app.theme.Theme
import app.theme.Typography
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity
import p2.k_2

/**
 * Several composable lambda bodies in one class; [kind] selects the body that runs.
 */
class ComposeLambda2 : Function2<Any?, Any?, Any> {
    /**
     * Selects the branch in invoke. Values 0 through 15 have their own branch, and any other value
     * falls to the else branch, which renders a CardPickerItem.
     */
    val kind: Int
    /**
     * First per-branch argument, cast by each branch to its own type, for example LabelState for
     * kind 0 or FinancialConnectionsSheetNativeActivity for kind 1.
     */
    val target: Any?
    val flag: Boolean
    /**
     * Second per-branch argument. Kinds 5, 7, 8, 9, 10, 12 and 14 cast it to a function type, and
     * the others cast it to a state, sheet or list type.
     */
    val extra: Any?

    constructor(target: Any?, flag: Boolean, extra: dr.g_2?, ignored: Int, kind: Int) {
        // All four constructors fill the same three fields plus kind and differ only in parameter
        // order and types; the Int passed before kind is not stored anywhere.
        this.kind = kind
        this.target = target
        this.flag = flag
        this.extra = extra
    }

    constructor(target: Any?, flag: Boolean, extra: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.flag = flag
        this.extra = extra
    }

    /**
     * Same shape as the first overload, but extra may be of any type.
     */
    constructor(target: Any?, flag: Boolean, extra: Any?, ignored: Int, kind: Int) {
        this.kind = kind
        this.target = target
        this.extra = extra
        this.flag = flag
    }

    /**
     * Takes flag before target; the stored fields are the same as in the other overloads.
     */
    constructor(flag: Boolean, target: Any?, extra: Any?, kind: Int) {
        this.kind = kind
        this.flag = flag
        this.target = target
        this.extra = extra
    }

    /**
     * Every branch casts p1 to y1.m. Only branches 0, 2, 3, 9, 11, 13, 15 and else read p2; the
     * rest ignore it.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        // Branches 3 and 13 compare this by identity with the result of composerImpl.L. A new
        // callback is built and handed to h0 only on a match or when the watched value reports a
        // change.
        val empty = y1.l_2.a
        // Branches 0, 3, 11 and 13 wrap this value to build their modifiers.
        val modifierBase = O1.p_2.a
        when (kind) {
            0 -> {
                val code = target as LabelState
                val sheet = extra as T1.I_2
                val composer = p1 as y1.m
                val bits = p2 as Int
                val composerImpl = composer as app.compose.H_2
                // The second argument is true unless the low two bits of bits equal 2. For
                // example, bits 2 gives false and bits 3 or 0 gives true.
                if (composerImpl.O(bits and 1, (bits and 3) != 2)) {
                    val item = code.item
                    // The container receives the inverse of flag here, whereas branches 2 and else
                    // pass flag unchanged in the same position.
                    val enabled = !flag
                    val modifier = T1.d_2.k(Q0.M0_2.f(modifierBase, 1f), sheet)
                    composerImpl.X(-441413865)
                    // 7 when code has no selected value, 6 otherwise.
                    val index = if (code.selectedValue() == null) 7 else 6
                    val shifted = 289856 shl 3
                    CardPickerContainer.render(
                        item, enabled, index, modifier, null, 0, 0, null, false, false, composerImpl,
                        (0xe and (289856 shr 15)) or (shifted and 0x70) or (shifted and 0x1c00), 1008,
                    )
                    composerImpl.p(false)
                } else {
                    composerImpl.R()
                }
                return Unit
            }
            1 -> {
                val activity = target as FinancialConnectionsSheetNativeActivity
                val pane = extra as FinancialConnectionsSessionManifest.Pane
                // Forwards the pane, flag and composer with y1.g_2.I(1) to the activity's l
                // method; p2 is never read.
                activity.l(pane, flag, p1 as y1.m, y1.g_2.I(1))
                return Unit
            }
            2 -> {
                val lambdaTarget = target as PickerSection
                val state = extra as CardPickerState
                val composer = p1 as y1.m
                val bits = p2 as Int
                // Holds only whether the low two bits of bits differ from 2; it is passed to O
                // alongside the low bit.
                val sameState = (bits and 3) != 2
                val composerImpl = composer as app.compose.H_2
                if (composerImpl.O(bits and 1, sameState)) {
                    val item = lambdaTarget.content.item
                    // 7 only when state equals the section's own selectedState, otherwise 6.
                    val index = if (state == lambdaTarget.selectedState) 7 else 6
                    CardPickerContainer.render(
                        item, flag, index, null, null, 0, 0, null, false, false, composer, 0, 1016,
                    )
                } else {
                    composerImpl.R()
                }
                return Unit
            }
            3 -> {
                val field = target as OtpCodeElement
                val sheet = extra as T1.I_2
                val composer = p1 as y1.m
                val bits = p2 as Int
                val composerImpl = composer as app.compose.H_2
                if (composerImpl.O(bits and 1, (bits and 3) != 2)) {
                    // The test-mode label and the 24f spacer below are emitted only when this
                    // local reads true; otherwise only X is called before p(false).
                    val show = composerImpl.j(TestModeLocals.isTestMode) as Boolean
                    if (show) {
                        composerImpl.X(-94196133)
                        val label = app.ui.support.Y4_2.d(composer, 2131952614)
                        // The populateTestCode reference is rebuilt only when h reports field as
                        // changed or L returned the empty marker, so an unchanged field keeps the
                        // stored reference.
                        val changed = composerImpl.h(field)
                        var onClick = composerImpl.L()
                        if (changed || onClick === empty) {
                            onClick = field::populateTestCode
                            composerImpl.h0(onClick)
                        }
                        Defaults.Label(0, null, label, null, onClick as () -> Unit, composer, flag)
                        Q0.b_2.i(Q0.M0_2.g(modifierBase, 24f), composer)
                    } else {
                        composerImpl.X(-96372612)
                    }
                    composerImpl.p(false)
                    // The same value is passed twice to renderOtp, in the two positions after the
                    // "" argument.
                    val padding = 8f
                    CardPickerList.renderOtp(
                        flag, field, null, null,
                        A2.X_2.a(
                            (composerImpl.j(Theme.typographyLocal) as Typography).bodyStyle,
                            (composerImpl.j(Theme.colorsLocal) as ColorScheme).textColor,
                            0L, null, null, 0L, 3, 0L, null, null, 16744446,
                        ),
                        padding, padding, "", null, 0.0f, sheet, composerImpl, 14352448, 0, 780,
                    )
                } else {
                    composerImpl.R()
                }
                return Unit
            }
            4 -> {
                val modifier = target as O1.s_2
                val list = extra as List<*>
                // Branches 4 through 7 all pass y1.g_2.I(7) and never read p2.
                FormItems.render(modifier, list, flag, p1 as y1.m, y1.g_2.I(7))
                return Unit
            }
            5 -> {
                val status = target as ItemStatus
                val onClick = extra as () -> Unit
                FormHeaderRenderer.render(status, flag, onClick, p1 as y1.m, y1.g_2.I(7))
                return Unit
            }
            6 -> {
                val modifier = target as O1.s_2
                val handler = extra as DispatchTask
                Helpers.renderTask(modifier, handler, flag, p1 as y1.m, y1.g_2.I(7))
                return Unit
            }
            7 -> {
                val modifier = target as O1.s_2
                val onClick = extra as () -> Unit
                // The argument order differs from the neighbouring branches: the I(7) value comes
                // first and flag comes last.
                Helpers.renderClick(y1.g_2.I(7), modifier, onClick, p1 as y1.m, flag)
                return Unit
            }
            8 -> {
                val entry = target as EntryState
                val function = extra as (Any?) -> Unit
                // Uses I(9), where the neighbouring delegate branches use I(7).
                EntryHelpers.render(entry, function, flag, p1 as y1.m, y1.g_2.I(9))
                return Unit
            }
            9 -> {
                val content = target as I1.r_2
                val callback = extra as () -> Unit
                val composer = p1 as y1.m
                val bits = p2 as Int
                val composerImpl = composer as app.compose.H_2
                if (composerImpl.O(bits and 1, (bits and 3) != 2)) {
                    // Passes flag and the callback to content with a trailing 0.
                    content.invoke(flag, callback, composer, 0)
                } else {
                    composerImpl.R()
                }
                return Unit
            }
            10 -> {
                val item = target as CardPickerRow
                val function = extra as (Any?) -> Unit
                CardPickerList.renderRow(item, flag, function, p1 as y1.m, y1.g_2.I(1))
                return Unit
            }
            11 -> {
                val content = target as I1.r_2
                val inner = extra as I1.r_2
                val composer = p1 as y1.m
                val bits = p2 as Int
                val composerImpl = composer as app.compose.H_2
                if (composerImpl.O(bits and 1, (bits and 3) != 2)) {
                    // When flag is false, both spacings are 0 and the width argument below falls
                    // back to x1.w_2.c instead of R2_2.d.
                    val sideSpacing = if (flag) app.generated.R2_2.a else 0f
                    val topSpacing = if (flag) app.generated.R2_2.c else 0f
                    val modifier = Q0.b_2.G(
                        Q0.M0_2.t(modifierBase, if (flag) app.generated.R2_2.d else x1.w_2.c, 0f, 0f, 14),
                        sideSpacing, 0f, topSpacing, 0f, 10,
                    )
                    val alignment = O1.b_2.k
                    // The first argument is Q0.k_2.a when flag is true and Q0.k_2.e when it is
                    // false, paired with the fixed alignment.
                    val columnPolicy = Q0.H0_2.a(if (flag) Q0.k_2.a else Q0.k_2.e, alignment, composer, 48)
                    val keyHash = composerImpl.T.hashCode()
                    val locals = composerImpl.l()
                    val materialized = O1.a_2.c(modifier, composer)
                    val factory = k_2.b
                    // Emit the layout node, then apply its policy, locals, key hash and modifier.
                    composerImpl.a0()
                    // Which of k or k0 runs depends on composerImpl.S; the G and C calls after it
                    // run in either case.
                    if (composerImpl.S) {
                        composerImpl.k(factory)
                    } else {
                        composerImpl.k0()
                    }
                    y1.g_2.G(columnPolicy, k_2.f, composer)
                    y1.g_2.G(locals, k_2.e, composer)
                    y1.g_2.G(keyHash, k_2.g, composer)
                    y1.g_2.C(composer, k_2.h)
                    y1.g_2.G(materialized, k_2.d, composer)
                    // content runs before E0.V_2.d, which receives flag first and inner wrapped
                    // through Ah.l_2 and I1.x_2.e.
                    content.invoke(composer, 0)
                    // Both the enter and exit arguments are built from x1.Q_2 values read through
                    // D0_2.g0 and combined with the same horizontal alignment.
                    val enter = E0.a1_2.e(app.generated.D0_2.g0(x1.Q_2.DefaultEffects, composer), 0.0f, 2)
                    val spatial = app.generated.D0_2.g0(x1.Q_2.FastSpatial, composer)
                    val horizontal = O1.b_2.m
                    E0.V_2.d(
                        flag, null, enter.a(E0.a1_2.a(spatial, horizontal, 12)),
                        E0.a1_2.f(app.generated.D0_2.g0(x1.Q_2.FastEffects, composer), 0.0f, 2)
                            .a(E0.a1_2.i(app.generated.D0_2.g0(x1.Q_2.DefaultSpatial, composer), horizontal, 12)),
                        null,
                        I1.x_2.e(-660008666, Ah.l_2(inner, 13), composer), composer, 1572870, 18,
                    )
                    // Calls p(true) here, where branches 0 and 3 call p(false).
                    composerImpl.p(true)
                } else {
                    composerImpl.R()
                }
                return Unit
            }
            12 -> {
                val provider = target as s1.z6_2
                val function = extra as (Any?, Any?) -> Unit
                provider.b(flag, function, p1 as y1.m, y1.g_2.I(3073))
                return Unit
            }
            13 -> {
                val fieldsState = target as s1.m
                val helper = extra as T1.o_2
                val composer = p1 as y1.m
                val bits = p2 as Int
                // values comes from a shared s1.f9_2 field; count is read once, so the loop covers
                // entries 0 to count minus 1.
                val values = s1.f9_2.j
                val composerImpl = composer as app.compose.H_2
                if (composerImpl.O(bits and 1, (bits and 3) != 2)) {
                    val count = values.b
                    for (index in 0 until count) {
                        val value = values.c(index)
                        // A new S0.x_2(index, 5) is stored only when d reports index changed or L
                        // returned the empty marker; otherwise the stored value is reused.
                        val changed = composerImpl.d(index)
                        var lambda = composerImpl.L()
                        if (changed || lambda === empty) {
                            lambda = S0.x_2(index, 5)
                            composerImpl.h0(lambda)
                        }
                        s1.f9_2.d(
                            x2.s_2.b(modifierBase, false, lambda as (Any?) -> Unit),
                            fieldsState, value, flag, helper, composer, 0,
                        )
                    }
                } else {
                    composerImpl.R()
                }
                return Unit
            }
            14 -> {
                val state = target as u1.k1_2
                val function = extra as () -> Unit
                u1.o0_2.f(state, flag, function, p1 as y1.m, y1.g_2.I(1))
                return Unit
            }
            15 -> {
                val descriptor = target as CardPickerItemState
                val state = extra as CardPickerState
                val composer = p1 as y1.m
                val bits = p2 as Int
                val sameState = (bits and 3) != 2
                val composerImpl = composer as app.compose.H_2
                if (composerImpl.O(bits and 1, sameState)) {
                    CardPickerList.renderSection(flag, descriptor, er.w_2.a, state, null, composer, 448, 16)
                } else {
                    composerImpl.R()
                }
                return Unit
            }
            else -> {
                val item = target as CardPickerItem
                val state = extra as CardPickerState
                val composer = p1 as y1.m
                val bits = p2 as Int
                val sameState = (bits and 3) != 2
                val composerImpl = composer as app.compose.H_2
                if (composerImpl.O(bits and 1, sameState)) {
                    // 7 only when state equals CardPickerState.active, else 6; flag goes in the
                    // slot where branch 0 passes enabled.
                    val index = if (state == CardPickerState.active) 7 else 6
                    CardPickerContainer.render(item, flag, index, null, null, 0, 0, null, false, false, composer, 0, 1016)
                } else {
                    composerImpl.R()
                }
                return Unit
            }
        }
    }
}
