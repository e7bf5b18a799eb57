/*
 * A single Function1 whose behaviour is chosen by index. Each case casts its argument to the type
 * that case expects, then either returns a computed value or makes a call and returns Unit. An
 * argument of the wrong type fails with ClassCastException, and any index outside 0 to 28 falls to
 * the last branch.
 */
package app.ui.animation

import E0.a1_2
import E0.w_2
import F0.e_2
import Fa.b_2
import V1.G_2
import V1.U_2
import expo.modules.kotlin.views.ExpoComposeView
import expo.modules.ui.SlotView
import android.net.Uri
import r5.i_2
import app.accountlookup.r_2
import t1.s_2
import t1.t_2
import x2.W_2
import x2.X_2
import x2.a0_2
import java.io.File
import java.util.Calendar

/**
 * index is fixed at construction, so each instance always runs the same branch.
 */
class ViewSlotLambda(val index: Int) : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? {
        return when (index) {
            0 -> {
                val iFormState = p as w_2
                a1_2.f(e_2.A(700, 0, null, 6), 0.0f, 2)
            }
            1 -> {
                val appbarLayoutState = p as i_2
                appbarLayoutState.f
            }
            2 -> {
                val s = p as a0_2
                X_2.a(s)
                Unit
            }
            3 -> {
                val ss = p as String
                Unit
            }
            4 -> {
                val ss = p as String
                Unit
            }
            5 -> {
                val iColorState = p as r_2
                r_2.a(iColorState, null, null, null, null, null, null, 95)
            }
            6 -> {
                val iColorState = p as r_2
                r_2.a(iColorState, null, null, null, null, Mi.d_2.b, null, 111)
            }
            7 -> {
                val file = p as File
                // Uri.fromFile yields a file-scheme Uri built from the file's path, which is then
                // passed to sn.d_2.
                val fileUri = Uri.fromFile(file)
                sn.d_2(fileUri)
            }
            8 -> {
                val semantics = p as a0_2
                W_2.n(semantics, 8)
                Unit
            }
            9 -> {
                val semantics = p as a0_2
                W_2.n(semantics, 8)
                Unit
            }
            10 -> {
                // The list needs at least two elements, an Int followed by a Float, or the get or
                // the cast throws; case 11 has the same rule but passes 2 instead of 1 to V0.b_2.
                val vector = p as List<*>
                s_2(vector.get(0) as Int, (vector.get(1) as Float), V0.b_2(1, vector))
            }
            11 -> {
                val vector = p as List<*>
                t_2(vector.get(0) as Int, (vector.get(1) as Float), V0.b_2(2, vector))
            }
            12 -> {
                false
            }
            13 -> {
                val it = p as ExpoComposeView
                // True for any view except a SlotView; cases 18, 19, 23, 24, 26 and 28 repeat the
                // same test.
                it !is SlotView
            }
            14 -> {
                val millis = p as Long
                // Calendar.getInstance uses the default time zone, so the year depends on it:
                // millis 0 gives 1970 in UTC but 1969 in zones west of UTC.
                val first = Calendar.getInstance()
                first.timeInMillis = millis
                first.get(Calendar.YEAR)
            }
            15 -> {
                val ssss = p as String
                Unit
            }
            16 -> {
                val component = p as ExpoComposeView
                // Pairs the view with a fixed slot name; cases 17, 20, 21 and 27 do the same with
                // their own names.
                b_2.c(component, "placeholder")
            }
            17 -> {
                val component = p as ExpoComposeView
                b_2.c(component, "leadingIcon")
            }
            18 -> {
                val it = p as ExpoComposeView
                it !is SlotView
            }
            19 -> {
                val it = p as ExpoComposeView
                it !is SlotView
            }

            20 -> {
                val component = p as ExpoComposeView
                b_2.c(component, "floatingActionButton")
            }
            21 -> {
                val component = p as ExpoComposeView
                b_2.c(component, "floatingActionButton")
            }
            22 -> {
                val g = p as G_2
                (g as U_2).g(1)
                Unit
            }
            23 -> {
                val it = p as ExpoComposeView
                it !is SlotView
            }
            24 -> {
                val it = p as ExpoComposeView
                it !is SlotView
            }
            25 -> {
                val o = p as a0_2
                X_2.a(o)
                Unit
            }
            26 -> {
                val component = p as ExpoComposeView
                component !is SlotView
            }
            27 -> {
                val component = p as ExpoComposeView
                b_2.c(component, "placeholder")
            }
            28 -> {
                val component = p as ExpoComposeView
                component !is SlotView
            }
            else -> {
                val s = p as a0_2
                val boolChosen = u1.a_2.a
                Unit
            }
        }
    }
}
