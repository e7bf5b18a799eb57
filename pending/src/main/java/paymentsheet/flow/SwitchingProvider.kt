/*
 * Builds one of thirteen dependency objects on demand, chosen by an integer id fixed at
 * construction. Each instance keeps four source providers. get() reads them, casts each result to
 * the type its case expects, and passes the values to that case's constructor or factory.
 * Instances can be chained, because the id 3 case takes as its first input what the id 2 case
 * returns. Nothing is cached, so every get() call reads its source providers again.
 */
package paymentsheet.flow

import Ai.m
import Cj.p0
import Em.d_2
import Em.e_2
import Em.h_2
import Fj.O_2
import Fj.i0_2
import Gk.L_2
import Gk.T_2
import H.V0_2
import Hk.E_2
import Kh.i_2
import Kh.w_2
import Ni.X_2
import Ni.p_2
import Os.D_2
import Os.f0_2
import Ph.j_2
import Rh.q_2
import Uj.g_2
import V6.Q0_2
import Vj.j0_2
import Zi.J_2
import android.app.Application
import android.content.Context
import ci.N_2
import ci.w0_2
import app.data.y_2
import places.api.f_2
import app.search.l1_2
import nk.Q_2
import nk.o_2
import app.flow.C_2
import app.flow.r_2
import vl.n
import payment.sheet.G_2
import app.payments2.z_2
import kotlin.jvm.functions.Function0

/**
 * The four providers have no fixed roles: which one feeds which argument, and what type it must
 * yield, depend on id. If a provider or its value does not match its case's cast, get() throws
 * ClassCastException.
 */
class SwitchingProvider(
    val firstProvider: h_2<*>,
    val secondProvider: d_2<*>,
    val thirdProvider: h_2<*>,
    val fourthProvider: h_2<*>,
    val id: Int,
) : d_2<Any> {

    /**
     * Takes the providers in first, third, fourth, second order and reorders them for the primary
     * constructor, so callers must follow this order and not the property order.
     */
    constructor(
        firstProvider: h_2<*>,
        thirdProvider: h_2<*>,
        fourthProvider: h_2<*>,
        secondProvider: d_2<*>,
        id: Int,
    ) : this(firstProvider, secondProvider, thirdProvider, fourthProvider, id)

    /**
     * Fixes id to 3. That case reads firstProvider as an Li.b_2, the result of a SwitchingProvider
     * built with id 2, and casts secondProvider to J_2.
     */
    constructor(
        firstProvider: SwitchingProvider,
        thirdProvider: h_2<*>,
        secondProvider: J_2,
        fourthProvider: h_2<*>,
    ) : this(firstProvider, secondProvider, thirdProvider, fourthProvider, 3)

    // Builds the dependency selected by id from the held providers.
    override fun get(): Any {
        // Ids 0 to 11 each have a case, and any other value, negatives included, falls to else.
        // For example, id 7 reads an Application, a w0_2, a p_2 and an Xh.p_2 and passes them to
        // N_2.
        return when (id) {
            0 -> {
                val n = firstProvider.get() as n
                val q = (secondProvider as o_2).get() as Q_2
                val h = thirdProvider.get() as ir.h_2
                val f = fourthProvider.get() as f_2

                // This input comes from f0_2.a, not from a held provider.
                val a = f0_2.a
                FlowController(n, a, q, h, f)
            }
            1 -> {
                val f = firstProvider.get() as f_2
                // Created anew on each call rather than supplied by a provider, as r_2 is in case
                // 10.
                val m: Ai.m = m()
                val kt = thirdProvider.get() as Function0<*>
                val set = fourthProvider.get() as Set<*>
                val i0 = (secondProvider as Fj.f0_2).get() as i0_2
                FlowController(f, m, kt, set, i0)
            }
            2 -> {
                val w = firstProvider.get() as w_2
                val l = (secondProvider as L_2).get() as l1_2
                val c = thirdProvider.get() as ft.c_2
                val f = fourthProvider.get() as Ch.f_2
                Li.b_2(w, l, c, f)
            }
            3 -> {
                val b1 = firstProvider.get() as Li.b_2
                val d = thirdProvider.get() as Oi.d_2
                val f = (secondProvider as J_2).get() as Fh.f_2
                val i = fourthProvider.get() as i_2
                X_2(b1, d, f, i)
            }
            4 -> {
                val b = (firstProvider as T_2).get() as Fd.b_2
                // Reads the e_2 instance's a property directly instead of calling get(). The same
                // holds wherever a provider is cast to e_2 below.
                val j = (thirdProvider as e_2<*>).a as j_2
                val f = (fourthProvider as L_2).get() as f_2
                // Passes secondProvider's b field through Gh.b_2.b, while case 10 passes the same
                // field through Gh.b_2.a.
                val h = Gh.b_2.b((secondProvider as Gh.b_2).b)
                q_2(b, j, f, h)
            }
            5 -> {
                val d = firstProvider.get() as D_2
                val g = thirdProvider.get() as g_2
                val kt = (fourthProvider as O_2).get() as Function0<*>
                val j0 = (secondProvider as Gh.c_2).get() as j0_2
                Vj.O_2(d, g, kt, j0)
            }
            6 -> {
                val f = firstProvider.get() as nk.f_2
                val g = thirdProvider.get() as G_2
                val i = fourthProvider.get() as Xj.i_2
                val q0 = (secondProvider as Dj.J_2).get() as Q0_2
                // Created empty, then filled through its a, b, c and d properties inside apply,
                // which returns the filled object as this case's result.
                f6.n().apply {
                    a = f
                    b = g
                    c = i
                    d = q0
                }
            }
            7 -> {
                val a = firstProvider.get() as Application
                val w = (secondProvider as Gh.a_2).get() as w0_2
                val p = thirdProvider.get() as p_2
                val p1 = fourthProvider.get() as Xh.p_2
                N_2(a, w, p, p1)
            }
            8 -> {
                val b2 = firstProvider.get() as ik.b_2
                val estado = (thirdProvider as Em.g_2<*>).get() as Map<*, *>
                val estado1 = (fourthProvider as e_2<*>).a as Boolean
                val estado2 = (secondProvider as e_2<*>).a as Context
                ik.a_2(b2, estado, estado1, estado2)
            }
            9 -> {
                val y = firstProvider.get() as y_2
                val estado1 = (thirdProvider as e_2<*>).a as Boolean
                val estado2 = (fourthProvider as e_2<*>).a as Function0<*>
                val estado3 = (secondProvider as e_2<*>).a as Set<*>
                jk.i_2(y, estado1, estado2, estado3)
            }
            10 -> {
                val e = firstProvider.get() as E_2
                val h = Gh.b_2.a((secondProvider as Gh.b_2).b)
                val c = thirdProvider.get() as C_2
                val r = r_2()
                val o = fourthProvider.get() as tk.o_2
                tk.y_2(e, h, c, r, o)
            }
            11 -> {
                val p = firstProvider.get() as zh.p_2
                val g = (thirdProvider as Xj.G_2).get() as Kk.q_2
                val z = (fourthProvider as Dj.J_2).get() as z_2
                val v0 = (secondProvider as p0).get() as V0_2
                f6.i_2(p, g, z, v0)
            }
            else -> {
                val p = firstProvider.get() as yh.p0
                val h = thirdProvider.get() as xh.h_2
                val v0 = (fourthProvider as p0).get() as V0_2
                val z = (secondProvider as Dj.J_2).get() as z_2
                // Same f6.n type as case 6 but with different inputs: here c holds a V0_2 and d
                // holds a z_2.
                f6.n().apply {
                    a = p
                    b = h
                    c = v0
                    d = z
                }
            }
        }
    }
}
