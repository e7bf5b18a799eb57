/*
 * Wraps three untyped values and an integer selector in a no-argument callback, and picks one of
 * many unrelated actions when the callback runs. invoke reads kind, casts first, second and third
 * to the types that branch expects, and runs the branch: it may update state holders, resume
 * waiting requests, build UI state, open a content stream or assemble a date. Several branches
 * pass a scope-typed first value and a freshly built object to Os.i_2.b with the trailing
 * arguments null, null and 3. The values are cast only when invoke runs, so a value that does not
 * fit the chosen kind throws ClassCastException there.
 */
package app.work

import C1.K_2
import D.m
import F0.C_2
import Gi.I0_2
import Gi.p2_2
import Kk.T_2
import Kk.U_2
import Kk.W_2
import Kk.p_2
import Kk.q_2
import M0.H2_2
import M0.L_2
import Qi.v_2
import Qi.w_2
import T.P0_2
import T.Q0_2
import T1.I_2
import U0.Y_2
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.View
import androidx.lifecycle.k0_2
import com.stripe.android.shoppay.ShopPayActivity
import e.A_2
import er.n
import er.o_2
import expo.modules.ui.DatePickerResult
import app.input.i0_2
import java.io.FileNotFoundException
import java.util.Calendar
import app.dispatch7.y0_2
import app.ui.support.h5_2
import kotlin.jvm.internal.z_2
import nk.m3
import nk.t0_2
import nk.u_2
import oc.l_2
import app.address.H0_2
import app.address.x_2
import p2.L0_2
import app.layout3.v0_2
import app.generated.F9_2
import app.generated.d7_2
import app.generated.f9_2
import app.generated.h9_2
import app.generated.p7_2
import app.generated.q7_2
import app.generated.u6_2
import app.generated.v6_2
import app.access.P_2
import payment.sheet.G_2
import y.E_2
import y.N_2
import app.compose.H_2
import app.compose.d0_2
import app.compose.d1_2
import app.compose.y_2

/**
 * Holds the three operands and the branch selector; the same instance can be invoked repeatedly
 * and re-reads the current values of any state holders each time.
 */
class DispatchTask(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : Function0<Any?> {

    // The extra argument is ignored.
    constructor(first: Any?, second: Any?, third: Any?, extra: Any?, kind: Int) : this(first, second, third, kind)

    /**
     * Returns whatever the chosen branch yields: Unit for most, true for 20, an InputStream for
     * 13, and the final call's result for 0, 1, 9, 10, 11, 22 and the fallback. Any kind outside
     * 0..25, negatives included, goes to the fallback branch.
     */
    override fun invoke(): Any? = when (kind) {

            0 -> {
                @Suppress("UNCHECKED_CAST") val rows = first as N_2
                @Suppress("UNCHECKED_CAST") val factory = second as m
                @Suppress("UNCHECKED_CAST") val clean = third as E_2
                val state = rows.e.value as P0_2
                // The plan is read only when state.c() returns true; with no plan, mode falls back
                // to 0.
                val plan = if (state.c()) rows.f.value as Q0_2 else null
                val mode = if (plan != null) plan.h else 0

                if (mode != 1 && mode != 0) {
                    if (mode == 0 || mode == 1) {
                        Log.e("CXCP", "Custom operating mode $mode conflicts with standard modes")
                        throw IllegalArgumentException("kotlin.Unit")
                    }
                }

                // The result of factory.a is the branch result; the false flag and the null
                // argument are passed unchanged on every call.
                factory.a(mode, plan, false, clean, null, rows.c.value, rows.d.value)
            }

            1 -> {
                @Suppress("UNCHECKED_CAST") val timeCodeNanos = first as B1.b_2?
                @Suppress("UNCHECKED_CAST") val scheduler = second as B1.k_2
                @Suppress("UNCHECKED_CAST") val oracle = third as K_2

                // With a time code, scheduler.a receives the converted time measured relative to
                // scheduler.t; with null this step is skipped and scheduler keeps its current
                // position.
                if (timeCodeNanos != null) scheduler.a(scheduler.c(timeCodeNanos) - scheduler.t)

                // anchorId stays null when n.W(ratios) yields null. In that case oracle.f gets
                // null, and the snapshot below is used as returned.
                val ratios = h5_2.a(scheduler, null, scheduler.t, null)
                val id = n.W(ratios) as N1.b_2?
                var anchorId: Int? = null

                if (id != null) {
                    anchorId = id.c
                }

                var snapshot = oracle.f(anchorId)

                // The snapshot is rebuilt only when an anchor id exists and the snapshot is
                // non-empty. The new head keeps anchor's a and b but takes anchorId as its third
                // constructor argument, and the remaining entries come from n.E(snapshot, 1).
                if (anchorId != null && !snapshot.isEmpty()) {
                    val anchor = n.K(snapshot) as N1.b_2
                    val remainder = n.E(snapshot, 1)
                    val snapshotPatchedHead = n.c0(o_2.i(N1.b_2(anchor.a, anchor.b, anchorId)), remainder)
                    snapshot = snapshotPatchedHead
                }

                // The ratios come first in the combined list passed to N1.a_2 together with
                // oracle.h().
                val mapped = n.c0(ratios, snapshot)
                val key = oracle.h()

                N1.a_2(mapped, key)
            }

            2 -> {
                @Suppress("UNCHECKED_CAST") val display = first as I1.b_2
                @Suppress("UNCHECKED_CAST") val vc = second as Og.c_2
                @Suppress("UNCHECKED_CAST") val gate = third as z_2

                // display.a() runs before the counter update, whether or not the tag matches.
                display.a()

                val counters = vc.c as I1.a_2
                val simCode = gate.a
                var oldPacked: Int
                // Decrement only when the 4-bit tag stored at bit 27 matches.
                do {
                    oldPacked = counters.get()
                    // Example: oldPacked 0x18000005 gives tag 3, since 0x18000005 ushr 27 is 3.
                    // With simCode 3 the new value is 0x18000004; with any other simCode the value
                    // stays 0x18000005.
                    val tag = oldPacked ushr 27 and 0xf
                    val resetTo = if (tag == simCode) oldPacked - 1 else oldPacked
                } while (!counters.compareAndSet(oldPacked, resetTo))
                Unit
            }

            3 -> {
                @Suppress("UNCHECKED_CAST") val composable = first as Lk.d_2
                @Suppress("UNCHECKED_CAST") val paymentMethodMetadata = second as G_2
                @Suppress("UNCHECKED_CAST") val customerStateHolder = third as nk.f_2

                val savedPaymentMethodMutator = composable.A

                val presence = customerStateHolder.d
                val options = composable.p
                val editor = savedPaymentMethodMutator.p
                val editingText = savedPaymentMethodMutator.n
                // The reference targets toggleEditing on the mutator, so invoking it from the UI
                // state acts on that same mutator instance.
                val toggleEditing = p_2(0, savedPaymentMethodMutator, m3::class.java, "toggleEditing", "toggleEditing()V", 0, 0)
                // Kk.n is called twice on the same composable, with 0 here and with 1 for the
                // navigation keyboard actions, giving two separate values.
                val onEditingCompleteKey = Kk.n(composable, 0)
                val editingActions = Kk.o_2(savedPaymentMethodMutator, 0)
                val navigationKeyboardActions = Kk.n(composable, 1)
                val fields = savedPaymentMethodMutator.l

                // The ten inputs are read fresh on each invoke, so the UI state reflects the
                // holder and the mutator at call time.
                val uiStateInternal = q_2(
                    presence,
                    paymentMethodMetadata,
                    options,
                    editor,
                    editingText,
                    toggleEditing,
                    onEditingCompleteKey,
                    editingActions,
                    navigationKeyboardActions,
                    fields,
                )
                val commonUiState = xk.j_2(uiStateInternal)
                val eventStateFactory = composable.m_2
                val next = y0_2(eventStateFactory, 28, commonUiState)
                // getAndSet(true) returns the previous flag and sets it in one step. So only a
                // call that finds it false hands xk.c_2(next, ...) to Os.i_2.b; later calls still
                // build the state objects but launch nothing.
                if (!eventStateFactory.e.getAndSet(true)) {
                    Os.i_2.b(eventStateFactory.a, null, null, xk.c_2(next, eventStateFactory, null), 3)
                    Unit
                } else {
                    Unit
                }
            }

            4 -> {
                @Suppress("UNCHECKED_CAST") val isProcessingState = first as d0_2
                @Suppress("UNCHECKED_CAST") val state = second as q_2
                @Suppress("UNCHECKED_CAST") val status = third as u_2

                // A false c on the current processing value wraps status in U_2; a true c wraps it
                // in W_2. Either way state.j receives exactly one event.
                if (!(isProcessingState.value as T_2).c) {
                    state.j(U_2(status))
                    Unit
                } else {
                    state.j(W_2(status))
                    Unit
                }
            }

            5 -> {
                @Suppress("UNCHECKED_CAST") val manager = first as M0.K_2
                @Suppress("UNCHECKED_CAST") val pointerEvent = second as H2_2
                @Suppress("UNCHECKED_CAST") val pass = third as M0.D_2

                // Requests are examined from the last element backwards. Each one whose event is
                // null or passes M0.K_2.m1 is removed and resumed with Unit. The loop stops at the
                // first request whose event fails m1 and leaves it queued. Example: with three
                // requests, where the last passes, the middle has a null event and the first
                // fails, the last two are resumed and the first remains.
                val requests = manager.t
                while (true) {
                    // requests.b is read again on every pass and again before removal, not kept
                    // from the first read.
                    val box = requests.b as z1.b_2
                    var count = box.c

                    if (count == 0) {
                        break
                    }
                    if (count == 0) {
                        throw NoSuchElementException("MutableVector is empty.")
                    }
                    count--
                    val event = (box.a[count] as M0.G_2).a.invoke() as U1.c_2?
                    if (event != null && !M0.K_2.m1(manager, event, 0L, 0L, 3)) {
                        break
                    }
                    val pending = requests.b as z1.b_2
                    (pending.l(pending.c - 1) as M0.G_2).b.resumeWith(Result.success(Unit))
                }

                // The u flag is cleared only when s currently yields an event that passes m1;
                // otherwise it stays set for a later call.
                if (manager.u) {
                    val current = manager.s.invoke() as U1.c_2?
                    if (current != null && M0.K_2.m1(manager, current, 0L, 0L, 3)) {
                        manager.u = false
                    }
                }

                // pointerEvent.e is set last, after the queue and the u flag have been updated.
                pointerEvent.e = M0.K_2.k1(manager, pass, 0L)
                Unit
            }

            6 -> {
                @Suppress("UNCHECKED_CAST") val scope = first as Os.D_2
                @Suppress("UNCHECKED_CAST") val appContext = second as ql.o_2
                @Suppress("UNCHECKED_CAST") val activity = third as ShopPayActivity

                // Ok.m.a and null are passed to Ok.f_2 alongside the app context and the activity
                // on every call.
                Os.i_2.b(
                    scope, null, null,
                    Ok.f_2(
                        appContext,
                        activity,
                        Ok.m.a, null
                    ),
                    3
                )
                Unit
            }

            7 -> {
                @Suppress("UNCHECKED_CAST") val scope = first as Os.D_2
                @Suppress("UNCHECKED_CAST") val create = second as l_2
                @Suppress("UNCHECKED_CAST") val p = third as Function0<*>

                // create and p are handed to w_2 unchanged; nothing is invoked here beyond the
                // call to Os.i_2.b.
                Os.i_2.b(scope, null, null, w_2(create, p, null), 3)
                Unit
            }

            8 -> {
                @Suppress("UNCHECKED_CAST") val scope = first as Os.D_2
                @Suppress("UNCHECKED_CAST") val create = second as l_2
                @Suppress("UNCHECKED_CAST") val e = third as A_2

                // Same shape as branch 7, but the third value goes to v_2 instead of w_2.
                Os.i_2.b(scope, null, null, v_2(create, e, null), 3)
                Unit
            }

            9 -> {
                @Suppress("UNCHECKED_CAST") val state = first as y_2
                @Suppress("UNCHECKED_CAST") val animationCoordinator = second as S0.D_2
                @Suppress("UNCHECKED_CAST") val api = third as S0.e_2

                // Both values are read at invoke time: the current state value and the value held
                // by the coordinator's e.e holder, which are paired as parent then current.
                val current = state.value as S0.l_2
                val parent = (animationCoordinator.e.e as Y_2).value as yr.h_2
                val pair = A5.o_2(parent, current)
                S0.m(animationCoordinator, current, api, pair)
            }

            10 -> {
                @Suppress("UNCHECKED_CAST") val currentListState = first as d0_2
                @Suppress("UNCHECKED_CAST") val undoAnimationState = second as d0_2
                @Suppress("UNCHECKED_CAST") val removeLastState = third as Function0<*>

                val currentList = currentListState.value as Function4<*, *, *, *, *>
                val undoAnimation = undoAnimationState.value as Function1<*, *>

                // removeLastState's result may be any Number; toInt truncates, so a Long above Int
                // range wraps.
                V0.v_2(
                    currentList, undoAnimation,
                    (removeLastState.invoke() as Number).toInt()
                )
            }

            11 -> {
                @Suppress("UNCHECKED_CAST") val core = first as W0.j_2
                @Suppress("UNCHECKED_CAST") val intrinsics = second as L0_2
                @Suppress("UNCHECKED_CAST") val bounds = third as u2.b_2
                // Everything below runs only when k1 returns non-null; otherwise the branch yields
                // null.
                W0.j_2.k1(core, intrinsics, bounds)?.let {
                    val node = core.o
                    // The message is reported when node.v matches L_2.a, but the offset is still
                    // computed afterwards.
                    if (M2.l_2.b(node.v, L_2.a)) {
                        P0.a_2.c("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }

                    // The offset is taken from node.o1 with node.l1() and the non-null result,
                    // before the flip below.
                    val offset = node.o1(node.l1(), 0L, it)
                    // Flipping both sign bits negates the two packed coordinates.
                    it.k(offset xor -0x7fffffff80000000L)
                }
            }

            12 -> {
                @Suppress("UNCHECKED_CAST") val deeplinkHandler = first as i0_2
                @Suppress("UNCHECKED_CAST") val launcher = second as el.g_2
                @Suppress("UNCHECKED_CAST") val context = third as Context

                // When b is null, no flag is written and the launcher still runs.
                deeplinkHandler.b?.let { savedStateHandle ->
                    val handle = savedStateHandle.c as k0_2
                    // The flag is written before launcher.a is called, so it is already stored
                    // when the launch begins.
                    handle.c(true, "KEY_HAS_AUTOMATICALLY_LAUNCHED_CARD_SCAN")
                }
                launcher.a(context)
                Unit
            }

            13 -> {
                @Suppress("UNCHECKED_CAST") val contentResolver = first as ContentResolver
                @Suppress("UNCHECKED_CAST") val uri = second as Uri
                @Suppress("UNCHECKED_CAST") val path = third as String

                // The returned stream is handed to the caller, which must close it. path appears
                // only in the message and is not used to open anything.
                // ContentResolver.openInputStream may itself throw FileNotFoundException, and that
                // exception passes straight through.
                contentResolver.openInputStream(uri)
                    ?: throw FileNotFoundException("Image not found: $path")
            }

            14 -> {
                @Suppress("UNCHECKED_CAST") val view = first as View
                @Suppress("UNCHECKED_CAST") val p = second as Function1<p2_2, *>
                @Suppress("UNCHECKED_CAST") val event = third as p2_2

                // The haptic feedback fires before the callback, and the callback runs whether or
                // not the feedback was performed.
                view.performHapticFeedback(6)
                p.invoke(event)
                Unit
            }

            15 -> {
                @Suppress("UNCHECKED_CAST") val scope = first as Os.D_2
                @Suppress("UNCHECKED_CAST") val state = second as Function1<*, *>
                @Suppress("UNCHECKED_CAST") val query = third as Function1<*, *>

                Os.i_2.b(scope, null, null, jj.A_2(state, query, null), 3)
                Unit
            }

            16 -> {
                @Suppress("UNCHECKED_CAST") val api = first as Os.D_2
                @Suppress("UNCHECKED_CAST") val location = second as I_2
                @Suppress("UNCHECKED_CAST") val def = third as S0.D_2

                Os.i_2.b(api, null, null, ni.j_2(def, null), 3)
                I_2.a(location)
                Unit
            }

            17 -> {
                @Suppress("UNCHECKED_CAST") val pc = first as T1.o_2
                @Suppress("UNCHECKED_CAST") val onResult = second as Function1<I0_2, *>
                @Suppress("UNCHECKED_CAST") val result = third as I0_2

                // T1.o_2.a(pc) runs before onResult, so the callback sees pc after that call.
                T1.o_2.a(pc)
                onResult.invoke(result)
                Unit
            }

            18 -> {
                @Suppress("UNCHECKED_CAST") val state = first as H0_2
                @Suppress("UNCHECKED_CAST") val userDetails = second as d0_2
                @Suppress("UNCHECKED_CAST") val processing = third as d1_2

                // A null map makes every field below null, so details are still built and
                // dispatched with all fields empty.
                @Suppress("UNCHECKED_CAST") val userDetailsData = userDetails.value as Map<Any?, *>?
                val processingState = processing.value as Boolean

                // This reset on state.m_2 happens before any field is read, on every call.
                state.m_2.m(null, false)

                // Each field takes a from the entry stored under its key; a missing key, a null
                // entry or a null map all give null.
                val id = (userDetailsData?.get(v0_2.e) as ul.a_2?)?.a
                val email = (userDetailsData?.get(v0_2.q) as ul.a_2?)?.a
                val mobilePhone = (userDetailsData?.get(v0_2.v) as ul.a_2?)?.a
                val city = (userDetailsData?.get(v0_2.o) as ul.a_2?)?.a
                val country = (userDetailsData?.get(v0_2.p) as ul.a_2?)?.a
                val postalCode = (userDetailsData?.get(v0_2.s) as ul.a_2?)?.a
                val address = (userDetailsData?.get(v0_2.u) as ul.a_2?)?.a
                // The id and the professional phone are kept outside the person details and are
                // joined only in ok.a_2.
                val personDetails = t0_2(email, mobilePhone, city, country, postalCode, address)
                val professionalPhone = (userDetailsData?.get(v0_2.n) as ul.a_2?)?.a
                val details = ok.a_2(id, personDetails, professionalPhone, processingState)
                val savedDetails = state.j

                // The comparison and its launch happen only when a mobile phone is present; the
                // details event at the end is sent in either case.
                if (mobilePhone != null) {

                    val interactionAgent = state.c
                    // hadPreviousCity and previous both come from the currently saved value, read
                    // before anything new is saved.
                    val hadPreviousCity = (savedDetails.value as ok.a_2?)?.b?.c != null
                    val previous = (savedDetails.value as ok.a_2?)?.b

                    // Sum of the per-field distances to the previously saved values.
                    var distance = ok.t0_2.k(email ?: "", previous?.a ?: "")
                    // Missing current or previous fields are compared as "", so a field absent on
                    // both sides is still passed to ok.t0_2.k.
                    distance += ok.t0_2.k(mobilePhone, previous?.b ?: "")
                    distance += ok.t0_2.k(city ?: "", previous?.c ?: "")
                    distance += ok.t0_2.k(country ?: "", previous?.d ?: "")
                    distance += ok.t0_2.k(postalCode ?: "", previous?.e ?: "")
                    distance += ok.t0_2.k(address ?: "", previous?.f ?: "")

                    val userChangedDetails = pk.a_2(mobilePhone, hadPreviousCity, distance)

                    // The launch uses the scope from Os.G_2.b(interactionAgent.c), not a scope
                    // passed in to this task.
                    Os.i_2.b(Os.G_2.b(interactionAgent.c), null, null, pk.c_2(interactionAgent, userChangedDetails, null), 3)
                }
                val stateItem = state.b
                val event = x_2(details)
                // When stateItem.b is null, the event is built but not delivered.
                stateItem.b?.invoke(event)
                Unit
            }

            19 -> {
                @Suppress("UNCHECKED_CAST") val expandedState = first as v6_2
                @Suppress("UNCHECKED_CAST") val eventFlow = second as F0.m
                @Suppress("UNCHECKED_CAST") val valueFlow = third as F0.m

                // Both start values are computed the same way, so Expanded gives 1.0f for both and
                // any other state gives 0.0f for both. Separate F0.e_2.a calls give u6_2 two
                // distinct objects.
                val isExpanded = if (expandedState === v6_2.Expanded) 1.0f else 0.0f
                val expanded = F0.e_2.a(isExpanded)

                val isExpanded2 = if (expandedState !== v6_2.Expanded) 0.0f else 1.0f
                val expanded2 = F0.e_2.a(isExpanded2)

                // Two separate calls give u6_2 two further values from F0.e_2.y().
                val firstEmpty = F0.e_2.y()
                val secondEmpty = F0.e_2.y()

                u6_2(
                    expanded,
                    expanded2,
                    eventFlow,
                    valueFlow,
                    firstEmpty,
                    secondEmpty
                )
            }

            20 -> {
                @Suppress("UNCHECKED_CAST") val sheetState = first as p7_2
                @Suppress("UNCHECKED_CAST") val scope = second as Os.D_2
                @Suppress("UNCHECKED_CAST") val targetState = third as p7_2

                // The launch happens only when sheetState.d accepts q7_2.Expanded; the branch
                // returns true either way.
                if (sheetState.d.invoke(q7_2.Expanded) as Boolean) {
                    Os.i_2.b(scope, null, null, d7_2(targetState, null), 3)
                }
                true
            }

            21 -> {
                @Suppress("UNCHECKED_CAST") val state = first as p7_2
                @Suppress("UNCHECKED_CAST") val prev = second as C_2
                @Suppress("UNCHECKED_CAST") val new = third as C_2

                // prev is stored in g before new is stored in h, and both replace what was there.
                state.g = prev
                state.h = new
                Unit
            }

            22 -> {
                @Suppress("UNCHECKED_CAST") val anchor = first as s1.m
                @Suppress("UNCHECKED_CAST") val drawScope = second as M2.c_2
                @Suppress("UNCHECKED_CAST") val cornerRadiusState = third as d0_2

                val calculateLocalTopLeftDrawOffset = f9_2.q(anchor)
                // Both offset components go through drawScope.G0 separately before they are
                // packed.
                val x = drawScope.G0(M2.g_2.a(calculateLocalTopLeftDrawOffset))
                val y = drawScope.G0(M2.g_2.b(calculateLocalTopLeftDrawOffset))
                // Packs both floats into one long: x in the high bits, y in the low bits.
                val l = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
                // The mask on y in l is needed because toLong sign-extends. For example, y = -1.0f
                // has raw bits 0xBF800000, a negative Int, and without the mask it would overwrite
                // x in the high half. With x = 1.0f and y = 2.0f, l is 0x3F80000040000000.
                val currentValue = cornerRadiusState.value as U1.c_2
                currentValue.a(l)
            }

            23 -> {
                @Suppress("UNCHECKED_CAST") val startTime = first as Long?
                @Suppress("UNCHECKED_CAST") val timePickerState = second as h9_2
                @Suppress("UNCHECKED_CAST") val function = third as Function1<DatePickerResult, *>

                // With a null startTime the calendar keeps the current date and time in the
                // default time zone.
                val instance = Calendar.getInstance()
                if (startTime != null)  instance.setTimeInMillis( startTime)

                // Fields 11 and 12 are Calendar.HOUR_OF_DAY and Calendar.MINUTE. Seconds and
                // milliseconds are left as they were, so startTime at 09:15:30 with picker values
                // 14 and 5 gives 14:05:30 on that day.
                instance.set(11, timePickerState.l())
                instance.set(12, timePickerState.i())

                // getTime().getTime() yields epoch milliseconds, which DatePickerResult receives.
                val date = instance.getTime().getTime()
                function.invoke(DatePickerResult(date))

                Unit
            }

            24 -> {
                @Suppress("UNCHECKED_CAST") val controller = first as F9_2
                @Suppress("UNCHECKED_CAST") val scope = second as Os.D_2
                @Suppress("UNCHECKED_CAST") val shouldLoad = third as d0_2

                // When b() is false, nothing is launched and shouldLoad keeps its value.
                if (controller.b()) {
                    Os.i_2.b(scope, null, null, P_2(controller, null), 3)
                    // shouldLoad is set to false right after the launch call returns, not when the
                    // launched work ends.
                    shouldLoad.setValue(false)
                    Unit
                } else {
                    Unit
                }
            }

            25 -> {
                @Suppress("UNCHECKED_CAST") val composer = first as H_2
                @Suppress("UNCHECKED_CAST") val state = second as C1.a_2
                @Suppress("UNCHECKED_CAST") val loadData = third as B1.g_2

                // Temporarily installs the given values; the call made with them always throws,
                // and the finally blocks restore the previous values.
                val holder = composer.M
                val previousState = holder.b
                try {
                    holder.b = state
                    val previousContext = composer.G
                    val previousArray = composer.o
                    val previousEntries = composer.v
                    // o and v are cleared, not replaced, while loadData is installed. The middle
                    // finally block puts their saved values back along with G.
                    composer.o = null
                    composer.v = null
                    try {
                        composer.G = loadData
                        val previousFlag = holder.e
                        try {
                            // The finally blocks restore in reverse order of installation: e
                            // first, then G, o and v, and holder.b last.
                            holder.e = false
                            throw NullPointerException()
                        } finally {
                            holder.e = previousFlag
                        }
                    } finally {
                        composer.G = previousContext
                        composer.o = previousArray
                        composer.v = previousEntries
                    }
                } finally {
                    holder.b = previousState
                }
            }

            else -> {
                @Suppress("UNCHECKED_CAST") val combine = first as Function2<Any?, Any?, Any?>
                @Suppress("UNCHECKED_CAST") val left = second as Rs.v0_2
                @Suppress("UNCHECKED_CAST") val right = third as Rs.v0_2

                // left is read before right, and combine receives them in that order.
                val l = left.value
                val value = right.value
                combine.invoke(l, value)
            }
        }
}
