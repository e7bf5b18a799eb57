/*
 * Runs one of seven bodies behind a single Function3, picking it by caseIndex and casting payload
 * and the three arguments to the types that body needs. Cases 0, 1, 3, 4 and 5 emit UI through the
 * Composer and return Unit. Case 2 measures one child and returns whatever m0 gives back. The last
 * branch builds a screen state from a view model, a state and billing details, or returns null
 * when there is no linked account. The secondary constructor fixes the case at 1.
 */
package app.pane.ui

import M0.l1_2
import Q0.M0_2
import android.content.Context
import android.content.res.Configuration
import app.callbacks.StateCallbackLambda
import app.pane.PaneComposables
import app.pane.PaneEntry
import app.sheet.SheetContentSingletons
import app.toggle.CheckedToggle
import app.ui.bridge.SessionBridge
import app.ui.bridge.SessionBridgeComposables
import app.ui.support.O5_2
import n2.E0_2
import n2.Y0_2
import app.generated.D0_2
import app.generated.I5_2
import app.generated.P7
import app.generated.R7_2
import app.generated.n6_2
import androidx.compose.runtime.CompositionLocalMap
import zj.A3_2
import zj.F3_2
import zj.K2_2
import zj.P2_2
import zj.V3_2
import zj.Z1_2
import zj.c3_2
import zj.k3_2
import zj.y3_2

// Several lambda bodies share this class; the case index selects which one runs.
class SwitchedComposableLambda(val caseIndex: Int, val payload: Any?) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Fixes caseIndex at 1, so invoke runs the sheet body with sheetState as payload.
     */
    constructor(sheetState: I5_2) : this(1, sheetState) {
        // Reads the shared sheet content; the value itself is not used here.
        val content = SheetContentSingletons.content
    }

    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // A null payload takes the empty-group branch, which draws nothing.
                val errorMessage = payload as Mh.c_2?
                val composer = second as androidx.compose.runtime.Composer
                // Both branches call startReplaceGroup with their own key and then endReplaceGroup(), so the same call
                // pattern runs whichever branch is taken.
                if (errorMessage != null) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    composerImpl.startReplaceGroup(113191757)
                    // The message text is resolved with the Context read from the composition, and
                    // the element carries the tag "wallet_screen_error_tag".
                    jj.a_2.b(
                        errorMessage.P(composerImpl.consume(q2.p0.b) as Context),
                        Q0.b_2.G(M0_2.f(q2.i0_2.x(androidx.compose.ui.Modifier, "wallet_screen_error_tag"), 1.0f), 0.0f, 16.0f, 0.0f, 0.0f, 13),
                        null,
                        null,
                        composer,
                        48,
                        12
                    )
                    composerImpl.endReplaceGroup()
                } else {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    composerImpl.startReplaceGroup(98367464)
                    composerImpl.endReplaceGroup()
                }
                Unit
            }
            1 -> {
                val sheetState = payload as I5_2
                val content = SheetContentSingletons.content
                val composer = second as androidx.compose.runtime.Composer
                val localConfiguration = q2.p0.a
                val composerImpl = composer as androidx.compose.runtime.Composer
                // The height limit is two thirds of the screen height, so a 900 dp screen gives
                // 600.
                val maxHeight = (composerImpl.consume(localConfiguration) as Configuration).screenHeightDp * 0.6666667f
                val sheetMaxWidth = n6_2.b
                val maxWidthDp = M2.f_2(sheetMaxWidth)
                val maxHeightDp = M2.f_2(maxHeight)
                // compareTo keeps the smaller of the two wrapped values, so a width limit of 640
                // against a height limit of 600 yields 600.
                val minWidth = (if (maxWidthDp.compareTo(maxHeightDp) > 0) maxHeightDp else maxWidthDp).a
                val modifier = M0_2.h(androidx.compose.ui.Modifier, minWidth, maxHeight)
                val measurePolicy = Q0.x_2.a(Q0.k_2.c, O1.b_2.m, composer, 0)
                val compositeKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                val materializedModifier = O1.a_2.c(modifier, composer)
                val nodeFactory = p2.k_2.b
                // startReusableNode must be closed by endNode below. While inserting, a fresh node
                // is built from nodeFactory. Otherwise the existing node is reused and only the
                // properties set below are updated.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                // The node receives the measure policy, the composition local map, the key hash
                // and the materialized modifier before any child is emitted.
                y1.g_2.G(measurePolicy, p2.k_2.f, composer)
                y1.g_2.G(localMap, p2.k_2.e, composer)
                y1.g_2.G(compositeKeyHash, p2.k_2.g, composer)
                y1.g_2.C(composer, p2.k_2.h)
                y1.g_2.G(materializedModifier, p2.k_2.d, composer)
                // D0_2.n and the shared sheet content run between startReusableNode and endNode,
                // so both are emitted under this node.
                D0_2.n(null, 0.0f, sheetState.b, composer, 0, 3)
                content.invoke(Q0.B_2.a, composer, 6)
                composerImpl.endNode()
                Unit
            }
            2 -> {
                val sliderState = payload as R7_2
                val measureScope = first as n2.l0_2
                // The child is measured with the constraints value carried in the third argument.
                val placeable: E0_2 = (second as n2.i0_2).U((third as M2.a_2).a)
                // The alignment line sits at half the placeable's extent along the slider's orientation.
                val lineOffset = if (M2.f_2.b(Float.NaN, Float.NaN)) {
                    // For a vertical slider the offset is half of placeable.a (48 gives 24).
                    // Otherwise it is half of placeable.b (20 gives 10).
                    if (sliderState.m == l1_2.Vertical) placeable.a / 2 else placeable.b / 2
                } else {
                    measureScope.X(Float.NaN)
                }
                val width = placeable.a
                val height = placeable.b
                val alignmentLine: Y0_2 = P7.g
                val offsetValue: Int = lineOffset
                // The layout takes the placeable's size and reports a single alignment line, P7.g,
                // at lineOffset.
                measureScope.m0(width, height, mapOf(Pair(alignmentLine, offsetValue)), Q0.m(placeable, 19))
            }
            3 -> {
                val entry = payload as PaneEntry
                val composer = second as androidx.compose.runtime.Composer
                val changed = third as Int
                // Composition is skipped only when bit 0x10 is set and bit 0x1 is clear. A value
                // of 16 calls skipToGroupEnd, and 17 composes.
                val shouldCompose = (changed and 0x11) != 16
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(shouldCompose, changed and 1)) {
                    PaneComposables.item(entry, composer, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                val bridge = payload as SessionBridge
                val composer = second as androidx.compose.runtime.Composer
                val changed = third as Int
                // The same skip test as case 3: a changed value of 16 skips and 17 composes.
                val shouldCompose = (changed and 0x11) != 16
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(shouldCompose, changed and 1)) {
                    // Unlike case 3, which passes 0, this call passes 8 as its changed argument.
                    SessionBridgeComposables.item(bridge, composer, 8)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                val state = payload as y1.k0_2
                val checked = first as Boolean
                val composer = second as androidx.compose.runtime.Composer
                var changed = third as Int
                // When neither bit 0x2 nor 0x4 is set yet, the composer is asked whether checked
                // changed. The answer ORs in 4 if it changed and 2 if it did not.
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as androidx.compose.runtime.Composer).changed(checked)) 4 else 2)
                }
                // Skipping needs bit 0x10 set, bit 0x2 set and bit 0x1 clear. For example, 16 with
                // an unchanged checked becomes 18 and skips, while a changed checked gives 20 and
                // composes.
                val shouldCompose = (changed and 0x13) != 18
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(shouldCompose, changed and 1)) {
                    val stateChanged = composerImpl.changed(state)
                    var remembered = composerImpl.rememberedValue()
                    // A new StateCallbackLambda is remembered only on first composition or when
                    // state changed. Otherwise the same callback instance is passed again.
                    if (stateChanged || remembered === androidx.compose.runtime.Composer.Empty) {
                        remembered = StateCallbackLambda(7, state)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    // Masking with 0xe passes on only the flags worked out for checked above.
                    CheckedToggle.show(changed and 0xe, null, remembered as Function0<Unit>, composer, checked)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                val viewModel = payload as zk.I_2
                val arguments = viewModel.a
                val state = first as zk.f_2
                val billingDetails = second as P2_2
                // Without a linked account, screenState stays null and the branch returns null.
                val linkedAccount = state.d
                var consentField: F3_2? = null
                var screenState: Any? = null
                if (linkedAccount != null) {
                    val accountType = linkedAccount.a
                    val iconKey = linkedAccount.b
                    val lastDigits = linkedAccount.c
                    val formMode = viewModel.h()
                    val configuration = arguments.d
                    // If configuration.g is null, allowRedisplay falls back to K2_2.UNSPECIFIED.
                    val allowRedisplay = configuration.g?.O(formMode, configuration.h) ?: K2_2.UNSPECIFIED
                    // The when covers exactly the two account types. The first builds params from
                    // a one-element product-usage set, a fixed code and an empty value set. The
                    // second builds them from the account's session id together with
                    // billingDetails.
                    val createParams: A3_2 = when (accountType) {
                        is zk.c_2 -> {
                            val productUsage = setOf("PaymentSheet")
                            val attribution = arguments.t
                            val code = c3_2.Link.code
                            val emptyValues = er.v_2.a
                            A3_2(code, true, null, allowRedisplay, productUsage, attribution, emptyValues, 458748)
                        }
                        is zk.d_2 -> {
                            val sessionId = accountType.a
                            val sessionParams = y3_2(sessionId, null, null, null, null)
                            val attribution = arguments.t
                            A3_2(sessionParams, allowRedisplay, billingDetails, null, attribution)
                        }
                    }
                    // selection is built only for the first account type, by combining that
                    // account's params with billingDetails.
                    val linkResult = accountType as? zk.c_2
                    val selection: wk.q_2? = if (linkResult != null) {
                        val updatedParams = k3_2.a(linkResult.a, billingDetails, null, null, false, 1048543)
                        val paymentConfig: Z1_2 = arguments.c
                        wk.q_2(updatedParams, paymentConfig)
                    } else {
                        null
                    }
                    // sessionConfig is built only for the second account type, so at most one of
                    // selection and sessionConfig is non-null.
                    val sessionConfig: V3_2? = if (accountType is zk.d_2) {
                        V3_2(O5_2.h(formMode, arguments.d.h))
                    } else {
                        null
                    }
                    val formattedDigits: String? = if (lastDigits != null) {
                        viewModel.b.getString(2131952493, lastDigits)
                    } else {
                        null
                    }
                    // With no last digits, four bullet characters are shown instead of a formatted
                    // string.
                    val displayDigits = formattedDigits ?: "\u2022\u2022\u2022\u2022"
                    val iconRes = zk.h_2.a.invoke(iconKey, 2131231303)
                    val currentState = viewModel.z.b.invoke() as zk.f_2
                    // A missing name becomes an empty string, while email, phone and address pass
                    // through even when null.
                    val name = billingDetails.c ?: ""
                    val email = billingDetails.b
                    val phone = billingDetails.d
                    val address = billingDetails.a
                    val saveEnabled = viewModel.w.value as Boolean
                    val billingSummary = wk.p_2(name, email, phone, address, saveEnabled)
                    val inlineSignup = viewModel.x
                    // consentField stays null unless inline signup exists. When it does, it wraps
                    // the current consent value, which may itself be null.
                    if (inlineSignup != null) {
                        val consent = inlineSignup.f.d.b.invoke() as Boolean?
                        consentField = F3_2(consent)
                    }
                    screenState = wk.r_2(displayDigits, iconRes, billingSummary, currentState, selection, createParams, formMode, sessionConfig, consentField)
                }
                screenState
            }
        }
    }
}
