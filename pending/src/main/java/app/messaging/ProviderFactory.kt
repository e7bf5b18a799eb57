/*
 * Supplies one object per instance, picked by the fixed id given at construction, from the single
 * value instanceFactory.a. Each call to get() casts that value to the type its branch expects. It
 * then returns the value as is, its application context, one of its fields after
 * UseCaseValidator.a has seen it, or a newly built wrapper around it. Nothing is cached, so
 * wrapper branches build a new object on each call. A value of the wrong type makes the cast throw
 * ClassCastException.
 */
package app.messaging

import Em.d_2
import Em.e_2
import Xh.p_2
import Pj.ButtonSettings
import Pj.ButtonTheme
import Rs.MultiFunction
import Ok.CollectionStateValue
import Ac.ViewModelFactoryBuilder
import android.app.Application
import android.content.Context
import androidx.lifecycle.k0_2
import app.account.ui.UseCaseValidator
import app.address.BizMessageType
import app.flow.FlowViewModel
import ci.s0_2
import app.address.h0_2
import vl.FormField
import payment.sheet.Event
import nk.S_2

class ProviderFactory(
    val instanceFactory: e_2,
    val id: Int
) : d_2 {
    /**
     * The owner argument is dropped; only the factory and id are kept.
     */
    constructor(owner: Any?, instanceFactory: e_2, id: Int) : this(instanceFactory, id)

    /**
     * Ids 0, 1, 5, 9, 11, 13, 25 and 28 all return the Application unchanged, and ids 10 and 12
     * pass an Event to the same call.
     */
    override fun get(): Any? {
        return when (id) {
            0 -> {
                val ctx = instanceFactory.a as Application
                ctx
            }
            1 -> {
                val ctx2 = instanceFactory.a as Application
                ctx2
            }
            2 -> {
                val settings = instanceFactory.a as ButtonSettings
                ButtonTheme(settings)
            }
            // Field-returning branches, here and at ids 4, 14, 21, 24 and 26, pass the field to
            // UseCaseValidator.a before returning it.
            3 -> {
                val config = instanceFactory.a as CollectionStateValue
                val api = config.e
                UseCaseValidator.a(api)
                api
            }
            4 -> {
                val config2 = instanceFactory.a as CollectionStateValue
                val conn = config2.a
                UseCaseValidator.a(conn)
                conn
            }
            5 -> {
                val ctx3 = instanceFactory.a as Application
                ctx3
            }
            6 -> {
                val ctx4 = instanceFactory.a as Context
                Ui.h_2(ctx4)
            }
            // Ids 7 and 27 only call Ej.a_2.a with the string and then yield null, so callers of
            // these ids always receive null.
            7 -> {
                val key = instanceFactory.a as String
                Ej.a_2.a(key)
                null
            }
            8 -> {
                val handle = instanceFactory.a as k0_2
                Uj.g_2(handle)
            }
            9 -> {
                val ctx5 = instanceFactory.a as Application
                ctx5
            }
            10 -> {
                val metadata = instanceFactory.a as Event
                app.ui.support.N6_2.i(metadata)
            }
            11 -> {
                val ctx6 = instanceFactory.a as Application
                ctx6
            }
            12 -> {
                val metadata2 = instanceFactory.a as Event
                app.ui.support.N6_2.i(metadata2)
            }
            13 -> {
                val ctx7 = instanceFactory.a as Application
                ctx7
            }
            14 -> {
                val reg = instanceFactory.a as p_2
                val tokenHandler = reg.b
                UseCaseValidator.a(tokenHandler)
                tokenHandler
            }
            15 -> {
                val cfg = instanceFactory.a as Application
                FormField(cfg, 14)
            }
            16 -> {
                val ctx8 = instanceFactory.a as Application
                // The repository and factory are created fresh here, so each get() with id 16
                // returns a new result of Cl.g_2 called with them.
                val repo = MultiFunction(14, 0.toByte())
                val factory = ViewModelFactoryBuilder(ctx8)
                Cl.g_2(527113280969.toLong(), repo, factory)
            }
            17 -> {
                val carrierConfig = instanceFactory.a as Mi.h_2
                s0_2(carrierConfig)
            }
            18 -> {
                val holder = instanceFactory.a as ir.h_2
                ik.h_2(holder)
            }
            19 -> {
                // Only the context's package name reaches ak.a_2; the context itself is not kept.
                val ctx9 = instanceFactory.a as Context
                val pkg = ctx9.packageName
                ak.a_2(pkg)
            }
            // Ids 20 and 23 both return the Application's applicationContext rather than the
            // Application itself.
            20 -> {
                val app = instanceFactory.a as Application
                app.applicationContext
            }
            21 -> {
                val appContext = instanceFactory.a as FlowViewModel
                val analyticsSender = appContext.savedStateHandle
                UseCaseValidator.a(analyticsSender)
                analyticsSender
            }
            22 -> {
                val config3 = instanceFactory.a as BizMessageType
                val conn2 = config3.b
                h0_2(conn2)
            }
            23 -> {
                val ctx10 = instanceFactory.a as Application
                ctx10.applicationContext
            }
            24 -> {
                val response = instanceFactory.a as S_2
                val parser = response.g
                UseCaseValidator.a(parser)
                parser
            }
            25 -> {
                val context = instanceFactory.a as Application
                context
            }
            26 -> {
                val response2 = instanceFactory.a as S_2
                val sig = response2.f
                UseCaseValidator.a(sig)
                sig
            }
            27 -> {
                val key2 = instanceFactory.a as String
                Ej.a_2.a(key2)
                null
            }
            28 -> {
                val ctx11 = instanceFactory.a as Application
                ctx11
            }
            else -> {
                // Any id outside 0 to 28, negatives included, falls through to this branch and
                // expects a k0_2.
                val ctx12 = instanceFactory.a as k0_2
                zh.p_2(ctx12)
            }
        }
    }
}
