/*
 * Produces one dependency per instance. switchId picks a branch, which reads source.get() once,
 * casts it to the type that branch expects and builds the result from it, so a source of the wrong
 * type fails with ClassCastException. Results include a next-action handler loaded by reflection,
 * a package name, resources and several wrappers. Branch 9 and every id above 15 return null after
 * a call whose result is ignored.
 */
package app.payments

import Em.d_2
import Em.h_2
import Yi.I0_2
import Zi.K_2
import android.app.Application
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.n0_2
import app.account.ui.i4_2
import nk.I_2
import nk.S_2
import nk.b2_2
import app.flow.C_2
import vl.n
import payment.sheet.G_2

class ProviderFactory(@JvmField val source: h_2, @JvmField val switchId: Int) : d_2 {

    /**
     * The first argument is discarded, so the object behaves exactly like one built by the primary
     * constructor.
     */
    constructor(ignored: Any?, source: h_2, switchId: Int) : this(source, switchId)

    override fun get(): Any? {
        when (switchId) {
            0 -> {
                val unsupportedNextActionHandler = source.get() as ik.j_2
                // Falls back to the unsupported handler when the WeChat Pay handler cannot be created.
                val nextActionHandler = runCatching {
                    // runCatching turns every failure into the fallback: an absent class, no
                    // public no-arg constructor, or an instance that is not an ik.d_2.
                    Class.forName("com.stripe.android.payments.wechatpay.WeChatPayNextActionHandler")
                        .getConstructor()
                        .newInstance() as ik.d_2
                }
                return nextActionHandler.getOrDefault(unsupportedNextActionHandler) as ik.d_2
            }
            1 -> {
                val context = source.get() as Context
                return context.resources
            }
            2 -> {
                val cacheEntryState = source.get() as I0_2
                return I_2(cacheEntryState)
            }
            3 -> {
                val flowViewModel = source.get() as C_2
                // The null-safe chain yields null when e() returns null or its a is null.
                return flowViewModel.e()?.a?.e
            }
            4 -> {
                val context = source.get() as Context
                return n(context, 30)
            }
            5 -> {
                val flowViewModel = source.get() as C_2
                return n0_2.h(flowViewModel)
            }
            6 -> {
                val application = source.get() as Application
                return application.packageName
            }
            7 -> {
                return source.get() as pk.d_2
            }
            8 -> {
                val args = source.get() as S_2
                val event = args.a.e
                // The value is passed to i4_2.a before it is returned, and branch 11 does the same
                // with args.c.
                i4_2.a(event)
                return event
            }
            9 -> {
                val paymentElementCallbackIdentifier = source.get() as String
                Ej.a_2.a(paymentElementCallbackIdentifier)
                return null
            }
            10 -> {
                val savedStateHandle = source.get() as SavedStateHandle
                return K_2(savedStateHandle)
            }
            11 -> {
                val args = source.get() as b2_2
                val value = args.c
                i4_2.a(value)
                return value
            }
            12 -> {
                val event = source.get() as G_2
                return xh.h_2(event)
            }
            13 -> {
                val savedStateHandle = source.get() as SavedStateHandle
                return K_2(savedStateHandle)
            }
            14 -> {
                source.get() as SavedStateHandle
                // Only the cast is checked here. The result is the fixed xh.f_2.a whatever the
                // handle holds.
                return xh.f_2.a
            }
            15 -> {
                val context = source.get() as Context
                // This gives the same result as branch 4. Likewise, 13 matches 10 and the else
                // branch matches 9.
                return n(context, 30)
            }
            else -> {
                val paymentElementCallbackIdentifier = source.get() as String
                Ej.a_2.a(paymentElementCallbackIdentifier)
                return null
            }
        }
    }
}
