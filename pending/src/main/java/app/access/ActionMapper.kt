/*
 * Packs many unrelated one-argument lambdas into one function class. The type code fixed at
 * construction picks one branch of a single when. That branch casts the argument to the type it
 * expects and returns a value, Unit, false or null. No state is kept between calls, and an
 * argument of the wrong type for the code throws ClassCastException.
 */
package app.access

import android.os.Handler
import android.os.Looper
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.material3.internal.ParentSemanticsNode
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import org.maplibre.android.maps.UiSettings

class ActionMapper(val type: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val result = when (type) {
            0 -> {
                (p1 as x2.a0_2).b(x2.P_2.y, Unit)
                Unit
            }
            1 -> {
                // Only the cast runs: null passes and yields Unit, while a non-null value of
                // another type throws.
                p1 as x2.a0_2?
                Unit
            }
            2 -> {
                val node = p1 as ParentSemanticsNode
                // Clears p on the node before handing it to p2.p_2.p, and the branch returns false
                // whatever that call does.
                node.p = false
                p2.p_2.p(node)
                false
            }
            3 -> u5.b_2((p1 as CreationExtras).createSavedStateHandle())
            4 -> {
                val destination = p1 as r5.u_2
                // Yields the parent only when its f.b equals this destination's b.b, otherwise
                // null; codes 4 and 5 run identical code.
                val parent = destination.c
                if (parent != null && parent.f.b == destination.b.b) parent else null
            }
            5 -> {
                val destination = p1 as r5.u_2
                val parent = destination.c
                if (parent != null && parent.f.b == destination.b.b) parent else null
            }
            6 -> (p1 as r5.u_2).b.b
            7 -> {
                (p1 as r5.C_2).c = true
                Unit
            }
            8 -> vi.n.a(p1 as vi.n, null, null, 3)
            9 -> {
                // Posts to the main looper's queue and returns at once, so the runnable runs later
                // even when called on the main thread.
                Handler(Looper.getMainLooper()).post(p1 as Runnable)
                Unit
            }
            10 -> {
                val scope = p1 as p2.S_2
                val drawContext = scope.I0()
                // Captured before anything changes and handed to A.h_2.z in finally, so that call
                // still runs if scope.a() throws.
                val previousSize = drawContext.s()
                drawContext.p().o()
                try {
                    // Clip to everything below the top edge, then draw the content
                    (drawContext.b as a8.n).d0(-Float.MAX_VALUE, 0.0f, Float.MAX_VALUE, Float.MAX_VALUE, 1)
                    scope.a()
                } finally {
                    A.h_2.z(drawContext, previousSize)
                }
                Unit
            }
            11 -> w1.t_2(Animatable(p1 as Float, Float.VectorConverter))
            // Codes 12 to 18 all call M_2.a on the argument: 13, 14, 16 and 18 pass the same
            // AUTHENTICATING value, 17 passes CANCELLING, and 15 passes null with 27 in place of
            // 23.
            12 -> dordevik.flow.M_2.a(p1 as dordevik.flow.M_2, null, null, Mi.d_2.b, 23)
            13 -> dordevik.flow.M_2.a(p1 as dordevik.flow.M_2, null, null, Mi.b_2(dordevik.flow.G_2(dordevik.flow.F_2.AUTHENTICATING)), 23)
            14 -> dordevik.flow.M_2.a(p1 as dordevik.flow.M_2, null, null, Mi.b_2(dordevik.flow.G_2(dordevik.flow.F_2.AUTHENTICATING)), 23)
            15 -> dordevik.flow.M_2.a(p1 as dordevik.flow.M_2, null, null, null, 27)
            16 -> dordevik.flow.M_2.a(p1 as dordevik.flow.M_2, null, null, Mi.b_2(dordevik.flow.G_2(dordevik.flow.F_2.AUTHENTICATING)), 23)
            17 -> dordevik.flow.M_2.a(p1 as dordevik.flow.M_2, null, null, Mi.b_2(dordevik.flow.G_2(dordevik.flow.F_2.CANCELLING)), 23)
            18 -> dordevik.flow.M_2.a(p1 as dordevik.flow.M_2, null, null, Mi.b_2(dordevik.flow.G_2(dordevik.flow.F_2.AUTHENTICATING)), 23)
            // Codes 19 to 25, except 23, each read one value from the map's UiSettings.
            19 -> (p1 as UiSettings).i
            20 -> (p1 as UiSettings).logoMargins
            21 -> (p1 as UiSettings).e
            22 -> (p1 as UiSettings).compassMargins
            23 -> {
                // The argument is only cast, then ignored, and each call returns a new empty list.
                p1 as String?
                ArrayList<Any?>()
            }
            24 -> (p1 as UiSettings).m
            25 -> (p1 as UiSettings).attributionMargins
            26 -> er.n.U(p1 as List<*>)
            27 -> {
                // For [a, b, c] this yields b, while an empty or one-entry list yields null.
                val list = p1 as List<*>
                // Entry before the last one, or null when there is none
                if (!list.isEmpty() && list.size != 1) list[list.size - 2] else null
            }
            28 -> (p1 as Kk.T_2).a()
            else -> {
                // Any code outside 0 to 28 lands here: the cast allows null, and the branch
                // returns null.
                p1 as G.n0_2?
                null
            }
        }
        return result
    }
}
