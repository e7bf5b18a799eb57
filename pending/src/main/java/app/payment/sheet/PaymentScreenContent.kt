/*
 * Bundles nine composable bodies into one Function3 class. The constructor stores four captured
 * values and an integer kind. invoke casts those values, plus its scope, composer and flag
 * arguments, to the types that kind expects, then draws one piece of the payment screen. Most
 * kinds run their body when O returns true and call R otherwise, while kind 8 and the fallback
 * always run. Each remembered lambda is read with L and is rebuilt and stored with h0 only when
 * its inputs report a change or L returns the y1.l_2.a sentinel.
 */
package app.payment.sheet

import callbacks.PositionCallbacks
import callbacks.SemanticsCallbacks
import callbacks.SizeCallbacks
import choices.ChoiceItem
import codeform.CodeFormState
import fields.TextFieldSection
import inputform.InputFormState
import kotlinx.coroutines.CoroutineScope
import lambdas.SheetCallbacks
import loadstate.LoadState
import loadstate.Loading
import paymentmethod.PaymentMethodEntry
import q2.K1_2
import q2.M2_2
import q2.b2_2
import results.errorOf
import app.generated.C2_2
import app.generated.S7_2
import app.generated.X7
import app.generated.Y7_2
import screen.ScreenState
import screencontent.ScreenContent
import selection.ChoicesRow
import selection.SelectionButton
import selection.SelectionMessage
import wallet.AddPaymentMethodSheet
import wallet.WalletState
import app.compose.d1_2

/**
 * Composable lambdas that share one class; [kind] picks the body that [invoke] runs.
 */
class ComposableLambdas(
    first: Any?,
    second: Any?,
    third: Any?,
    fourth: Any?,
    kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Fixed at construction. If kind does not match the stored values, the first cast in invoke
     * throws ClassCastException. Kinds 0, 2 and 5 to 8 and the fallback are built only through the
     * primary constructor.
     */
    @JvmField val kind: Int = kind
    /**
     * The four slots have no fixed meaning; each branch of invoke reads them as its own types, and
     * the secondary constructors place their arguments to match.
     */
    @JvmField val first: Any? = first
    @JvmField val second: Any? = second
    @JvmField val fourth: Any? = fourth
    @JvmField val third: Any? = third

    /**
     * o is the layout or visibility scope, o1 the composer and o2 the change flags; every branch
     * casts o1 to both y1.m and app.compose.H_2.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        // Any kind outside 0 to 8 falls to the else branch, so such an instance must hold the
        // selection button's values.
        when (kind) {
            0 -> {
                val item = first as SavedPaymentMethodItem
                val onRowClick = second as Function0<*>
                val onSelect = third as Function1<*, *>
                val entry = fourth as PaymentMethodEntry
                val rowScope = o as Q0.J0_2
                val composer = o1 as y1.m
                val flags = o2 as Int
                // 0x11 keeps bits 0 and 4, so flags 16 gives false, while flags 17 or 0 give true;
                // skipFlag is bit 0 alone.
                val parametersChanged = (flags and 0x11) != 16
                val skipFlag = flags and 1
                val composerImpl = composer as app.compose.H_2
                // When O returns false the branch only calls R and draws nothing.
                if (composerImpl.O(skipFlag, parametersChanged)) {
                    val inputsChanged = composerImpl.f(onSelect) or composerImpl.h(entry)
                    var remembered = composerImpl.L()
                    // RowClickLambdas is rebuilt only when onSelect or entry report a change or
                    // nothing is stored yet, so later compositions reuse the same instance.
                    if (inputsChanged || remembered === y1.l_2.a) {
                        remembered = RowClickLambdas(onSelect, entry, 3)
                        composerImpl.h0(remembered)
                    }
                    // The remembered lambda fills the fourth argument, while item and onRowClick
                    // pass straight through on every call.
                    SavedPaymentMethodTrailingContent(false, item, onRowClick, remembered as Function0<*>, composer, 0, 1)
                } else {
                    composerImpl.R()
                }
                return Unit
            }
            1 -> {
                val label = first as Function2<Any?, Any?, Any?>
                val menuScope = third as L0.d_2
                val icon = fourth as Function3<*, *, *, *>
                val onClick = second as Function0<*>
                val itemScope = o as L0.c_2
                val composer = o1 as y1.m
                var flags = o2 as Int
                // When bits 1 and 2 are both clear, they are derived from itemScope: 4 if f
                // reports a change, 2 otherwise, so flags 16 becomes 20 or 18.
                if ((flags and 6) == 0) {
                    flags = flags or (if ((composer as app.compose.H_2).f(itemScope)) 4 else 2)
                }
                // 0x13 keeps bits 0, 1 and 4; continuing the example, 20 masks to 16 and runs the
                // body, while 18 masks to 18 and takes the R path.
                val parametersChanged = (flags and 0x13) != 18
                val skipFlag = flags and 1
                val composerImpl = composer as app.compose.H_2
                if (composerImpl.O(skipFlag, parametersChanged)) {
                    // The label is itself composable; it is invoked with the composer and flags 0
                    // to produce its String.
                    val text = label.invoke(composer, 0) as String
                    // A blank label sends this message to P0.a_2.c before the item call below.
                    if (text.isBlank()) {
                        P0.a_2.c("Label must not be blank")
                    }
                    // Moves bits 1 to 3 up to bits 10 to 12; flags 20 gives 20 shl 9 = 10240,
                    // which masks to 0x800.
                    val changedFlags = (flags shl 9) and 0x1c00
                    L0.b_2.a.invoke(O1.p_2.a, text, true, itemScope, icon, onClick, composer, changedFlags)
                } else {
                    composerImpl.R()
                }
                return Unit
            }
            2 -> {
                val brush = first as V1.s_2
                val textState = second as a1.k0_2
                val value = third as F2.C_2
                val offsetMapping = fourth as F2.v_2
                val modifier = o as O1.s_2
                val composer = o1 as y1.m
                // This branch has no skip path and computes a modifier on every call.
                o2 as Int
                val composerImpl = composer as app.compose.H_2
                // This X pairs with the p(false) just before the return, and each inner path opens
                // its own X and closes it with its own p(false).
                composerImpl.X(-84507373)
                val localFlag = composerImpl.j(K1_2.y) as Boolean
                val flagChanged = composerImpl.g(localFlag)
                var remembered = composerImpl.L()
                val empty = y1.l_2.a
                // The k1.y_2 object is rebuilt only when the K1_2.y value read through j changes,
                // so it survives other recompositions.
                if (flagChanged || remembered === empty) {
                    remembered = k1.y_2(localFlag)
                    composerImpl.h0(remembered)
                }
                val animationState = remembered as k1.y_2
                // 16L is the packed value of an unspecified color
                val brushSpecified = if (brush is V1.b0 && brush.a == 16L) 0 else 1
                val result: O1.s_2
                // The drawing path needs all four tests to hold, including a brush that is not the
                // unspecified V1.b0; otherwise the plain O1.p_2.a is returned.
                if ((composerImpl.j(K1_2.v) as M2_2 as b2_2).a() && textState.b() && A2.W_2.d(value.b) && brushSpecified != 0) {
                    composerImpl.X(-707487962)
                    val text = value.a
                    val selection = value.b
                    val selectionKey = A2.W_2(selection)
                    // The a1.x0_2 effect is recreated only when animationState changes, and
                    // y1.g_2.g keys it on the text and selection.
                    val stateChanged = composerImpl.h(animationState)
                    var effect = composerImpl.L()
                    if (stateChanged || effect === empty) {
                        effect = a1.x0_2(animationState, null)
                        composerImpl.h0(effect)
                    }
                    y1.g_2.g(text, selectionKey, effect as Function2<*, *, *>, composerImpl)
                    // The draw lambda captures five values, and a change to any of them rebuilds
                    // it; otherwise the stored DrawLambdas is reused.
                    val inputsChanged = composerImpl.h(animationState) or composerImpl.h(offsetMapping) or
                        composerImpl.f(value) or composerImpl.h(textState) or composerImpl.f(brush)
                    var draw = composerImpl.L()
                    if (inputsChanged || draw === empty) {
                        val drawLambda = DrawLambdas(animationState, offsetMapping, value, textState, brush, 2)
                        composerImpl.h0(drawLambda)
                        draw = drawLambda
                    }
                    // The draw lambda is chained onto the incoming modifier rather than replacing
                    // it.
                    result = S1.j_2.g(modifier, draw as Function1<*, *>)
                    composerImpl.p(false)
                } else {
                    // The fallback also makes one X and one p(false) call, so both paths match
                    // before the shared p(false).
                    composerImpl.X(-705473241)
                    composerImpl.p(false)
                    result = O1.p_2.a
                }
                composerImpl.p(false)
                // Kind 2 is the only branch that returns something other than Unit.
                return result
            }
            3 -> {
                // onSecond comes from fourth and onValue from third, matching the ScreenState
                // constructor that swaps them into those slots.
                val state = first as ScreenState
                val onFirst = second as Function0<*>
                val onSecond = fourth as Function0<*>
                val onValue = third as Function1<*, *>
                val boxScope = o as Q0.u_2
                val composer = o1 as y1.m
                val flags = o2 as Int
                val parametersChanged = (flags and 0x11) != 16
                val skipFlag = flags and 1
                val composerImpl = composer as app.compose.H_2
                if (composerImpl.O(skipFlag, parametersChanged)) {
                    // ScreenContent gets the callbacks in first, second, value order, with flags
                    // 0.
                    ScreenContent(state, onFirst, onSecond, onValue, composer, 0)
                } else {
                    composerImpl.R()
                }
                return Unit
            }
            4 -> {
                // The wallet constructor puts scope in second and callback in third, which these
                // casts mirror.
                val wallet = first as WalletState
                val callback = third as Function1<*, *>
                val scope = second as CoroutineScope
                val otherCallback = fourth as Function1<*, *>
                val columnScope = o as Q0.A_2
                val composer = o1 as y1.m
                val flags = o2 as Int
                val parametersChanged = (flags and 0x11) != 16
                val skipFlag = flags and 1
                val composerImpl = composer as app.compose.H_2
                if (composerImpl.O(skipFlag, parametersChanged)) {
                    val modifier = q2.i0_2.x(O1.p_2.a, "wallet_screen_add_payment_method_sheet")
                    // The list is read from wallet on every composition; only the SheetCallbacks
                    // lambda is remembered.
                    val paymentMethods: List<*> = wallet.paymentMethods
                    val inputsChanged = composerImpl.f(callback) or composerImpl.h(scope) or composerImpl.h(otherCallback)
                    var remembered = composerImpl.L()
                    // SheetCallbacks is rebuilt when callback, scope or otherCallback report a
                    // change.
                    if (inputsChanged || remembered === y1.l_2.a) {
                        remembered = SheetCallbacks(callback, scope, otherCallback, 12)
                        composerImpl.h0(remembered)
                    }
                    AddPaymentMethodSheet(modifier, paymentMethods, remembered as Function1<*, *>, composer, 6)
                } else {
                    composerImpl.R()
                }
                return Unit
            }
            5 -> {
                val current = first as S7_2
                val target = second as S7_2
                val owner = third as C2_2
                val description = fourth as String
                val content = o as Function2<Any?, Any?, Any?>
                val composer = o1 as y1.m
                var flags = o2 as Int
                // As in kind 1, missing bits 1 and 2 are filled from content: 4 if h reports a
                // change, else 2.
                if ((flags and 6) == 0) {
                    flags = flags or (if ((composer as app.compose.H_2).h(content)) 4 else 2)
                }
                val parametersChanged = (flags and 0x13) != 18
                val skipFlag = flags and 1
                val composerImpl = composer as app.compose.H_2
                if (composerImpl.O(skipFlag, parametersChanged)) {
                    // selected is true when current equals target, and it drives both animations
                    // below.
                    val selected = current == target
                    val effectsSpec = app.generated.D0_2.g0(x1.Q_2.FastEffects, composer)
                    val clickChanged = composerImpl.f(current) or composerImpl.h(owner)
                    var remembered = composerImpl.L()
                    val empty = y1.l_2.a
                    if (clickChanged || remembered === empty) {
                        remembered = k1.y0_2(current, 16, owner)
                        composerImpl.h0(remembered)
                    }
                    val onSelected = remembered as Function0<*>
                    var alphaRemembered = composerImpl.L()
                    // The alpha holder is created only on the first composition, starting at 1.0
                    // when unselected and 0.0 when selected; later changes reach it only through
                    // the X7 effect.
                    if (alphaRemembered === empty) {
                        alphaRemembered = F0.e_2.a(if (!selected) 1.0f else 0.0f)
                        composerImpl.h0(alphaRemembered)
                    }
                    val alpha = alphaRemembered as F0.d_2
                    val alphaChanged = composerImpl.h(alpha) or composerImpl.g(selected) or
                        composerImpl.h(effectsSpec) or composerImpl.f(onSelected)
                    var alphaEffect = composerImpl.L()
                    if (alphaChanged || alphaEffect === empty) {
                        // X7 is rebuilt when the holder, selected, the effects spec or the click
                        // lambda change, and y1.g_2.h keys it on selected.
                        alphaEffect = X7(alpha, selected, effectsSpec, onSelected, null)
                        composerImpl.h0(alphaEffect)
                    }
                    y1.g_2.h(selected, alphaEffect as Function2<*, *, *>, composer)
                    val alphaValue = alpha.c
                    val spatialSpec = app.generated.D0_2.g0(x1.Q_2.FastSpatial, composer)
                    var scaleRemembered = composerImpl.L()
                    // The scale holder follows the same first-composition rule, starting at 1.0
                    // when unselected or 0.8 when selected, and Y7_2 drives it with the spatial
                    // spec.
                    if (scaleRemembered === empty) {
                        scaleRemembered = F0.e_2.a(if (!selected) 1.0f else 0.8f)
                        composerImpl.h0(scaleRemembered)
                    }
                    val scale = scaleRemembered as F0.d_2
                    val scaleChanged = composerImpl.h(scale) or composerImpl.g(selected) or composerImpl.h(spatialSpec)
                    var scaleEffect = composerImpl.L()
                    if (scaleChanged || scaleEffect === empty) {
                        scaleEffect = Y7_2(scale, selected, spatialSpec, null)
                        composerImpl.h0(scaleEffect)
                    }
                    y1.g_2.h(selected, scaleEffect as Function2<*, *, *>, composer)
                    val scaleValue = scale.c
                    // Both axes read the same animated scale value, so the layer scales evenly;
                    // alpha comes from the alpha holder.
                    val scaleX = (scaleValue.b.value as Number).toFloat()
                    val scaleY = (scaleValue.b.value as Number).toFloat()
                    val alphaFloat = (alphaValue.b.value as Number).toFloat()
                    val layerModifier = V1.F_2.w(O1.p_2.a, scaleX, scaleY, alphaFloat, 0.0f, 0.0f, null, false,
                        524280)
                    // SemanticsCallbacks captures selected, description and current, so a change
                    // to any of them rebuilds it.
                    val semanticsChanged = composerImpl.g(selected) or composerImpl.f(current) or composerImpl.f(description)
                    var semantics = composerImpl.L()
                    if (semanticsChanged || semantics === empty) {
                        semantics = SemanticsCallbacks(selected, description, current, 7)
                        composerImpl.h0(semantics)
                    }
                    val modifier = x2.s_2.b(layerModifier, false, semantics as Function1<*, *>)
                    val measurePolicy = Q0.r_2.d(O1.b_2.a, false)
                    // The hash, the local map and the materialized modifier are gathered before a0
                    // and written through G after it.
                    val compoundKeyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.l()
                    val materialized = O1.a_2.c(modifier, composer)
                    val factory = p2.k_2.b
                    composerImpl.a0()
                    // S decides whether k(factory) or k0 runs before the node's values are set.
                    if (composerImpl.S) {
                        composerImpl.k(factory)
                    } else {
                        composerImpl.k0()
                    }
                    y1.g_2.G(measurePolicy, p2.k_2.f, composer)
                    y1.g_2.G(localMap, p2.k_2.e, composer)
                    y1.g_2.G(compoundKeyHash, p2.k_2.g, composer)
                    y1.g_2.C(composer, p2.k_2.h)
                    y1.g_2.G(materialized, p2.k_2.d, composer)
                    // Only bits 1 to 3 of flags reach content, so flags 20 passes 4.
                    content.invoke(composer, flags and 0xe)
                    composerImpl.p(true)
                } else {
                    composerImpl.R()
                }
                return Unit
            }
            6 -> {
                val focusRequester = first as T1.I_2
                val formState = second as InputFormState
                val loadState = third as LoadState
                val positionState = fourth as y1.d0_2
                val itemScope = o as S0.d_2
                val composer = o1 as y1.m
                val flags = o2 as Int
                val parametersChanged = (flags and 0x11) != 16
                val skipFlag = flags and 1
                val composerImpl = composer as app.compose.H_2
                if (composerImpl.O(skipFlag, parametersChanged)) {
                    val controller = formState.field
                    // The field is disabled while loading, and errorOf supplies the error for the
                    // current load state.
                    val enabled = loadState !is Loading
                    val error = errorOf(loadState)
                    // PositionCallbacks kind 25 is rebuilt only when positionState changes, and it
                    // is attached through n2.J_2.o on a fresh O1.p_2.a.
                    val stateChanged = composerImpl.f(positionState)
                    var remembered = composerImpl.L()
                    if (stateChanged || remembered === y1.l_2.a) {
                        remembered = PositionCallbacks(positionState, 25)
                        composerImpl.h0(remembered)
                    }
                    val onPositioned = remembered as Function1<*, *>
                    TextFieldSection(focusRequester, controller, enabled, error, n2.J_2.o(O1.p_2.a, onPositioned), composer, 70)
                } else {
                    composerImpl.R()
                }
                return Unit
            }
            // Same as kind 6, except that it reads a CodeFormState and builds PositionCallbacks
            // kind 26.
            7 -> {
                val focusRequester = first as T1.I_2
                val formState = second as CodeFormState
                val loadState = third as LoadState
                val positionState = fourth as y1.d0_2
                val itemScope = o as S0.d_2
                val composer = o1 as y1.m
                val flags = o2 as Int
                val parametersChanged = (flags and 0x11) != 16
                val skipFlag = flags and 1
                val composerImpl = composer as app.compose.H_2
                if (composerImpl.O(skipFlag, parametersChanged)) {
                    val controller = formState.field
                    val enabled = loadState !is Loading
                    val error = errorOf(loadState)
                    val stateChanged = composerImpl.f(positionState)
                    var remembered = composerImpl.L()
                    if (stateChanged || remembered === y1.l_2.a) {
                        remembered = PositionCallbacks(positionState, 26)
                        composerImpl.h0(remembered)
                    }
                    val onPositioned = remembered as Function1<*, *>
                    TextFieldSection(focusRequester, controller, enabled, error, n2.J_2.o(O1.p_2.a, onPositioned), composer, 70)
                } else {
                    composerImpl.R()
                }
                return Unit
            }
            8 -> {
                val selected = first as ChoiceItem
                val other = second as ChoiceItem
                val density = third as M2.c_2
                val sizeState = fourth as y1.d0_2
                val visibilityScope = o as E0.W_2
                val composer = o1 as y1.m
                o2 as Int
                val composerImpl = composer as app.compose.H_2
                // Kind 8 has no O check; SizeCallbacks is keyed on density alone, so a new
                // sizeState with the same density keeps the old lambda.
                val densityChanged = composerImpl.f(density)
                var remembered = composerImpl.L()
                if (densityChanged || remembered === y1.l_2.a) {
                    remembered = SizeCallbacks(density, sizeState, 6)
                    composerImpl.h0(remembered)
                }
                val onPositioned = remembered as Function1<*, *>
                ChoicesRow(selected, other, n2.J_2.o(O1.p_2.a, onPositioned), composer, 0)
            }
            else -> {
                // Fallback for every other kind; the message is nullable, so text is null when no
                // message is set.
                val loadState = first as LoadState
                val onClick = second as Function0<*>
                val messageState: d1_2 = third as y1.d0_2
                val disabledState: d1_2 = fourth as y1.d0_2
                val visibilityScope = o as E0.W_2
                val composer = o1 as y1.m
                o2 as Int
                val message = messageState.value as SelectionMessage?
                val text = message?.text
                // The button shows loading while loadState is Loading and is enabled only when
                // disabledState holds false.
                SelectionButton(null, loadState is Loading, !(disabledState.value as Boolean), text, onClick, composer, 0)
            }
        }
        // Only kind 8 and the fallback reach this line; every other branch returns earlier.
        return Unit
    }

    /**
     * Puts onValue in third and onSecond in fourth with kind 3, the slot order that branch reads.
     */
    constructor(
        state: ScreenState,
        onFirst: Function0<*>,
        onSecond: Function0<*>,
        onValue: Function1<*, *>,
    ) : this(state, onFirst, onValue, onSecond, 3)

    /**
     * Kind 1 order: onClick goes to second, menuScope to third and icon to fourth.
     */
    constructor(
        label: Function2<*, *, *>,
        menuScope: L0.d_2,
        icon: Function3<*, *, *, *>,
        onClick: Function0<*>,
    ) : this(label, onClick, menuScope, icon, 1)

    /**
     * Kind 4 order: scope goes to second, callback to third and otherCallback to fourth.
     */
    constructor(
        wallet: WalletState,
        callback: Function1<*, *>,
        scope: CoroutineScope,
        otherCallback: Function1<*, *>,
    ) : this(wallet, scope, callback, otherCallback, 4)
}
