/*
 * A one-argument callback whose behavior depends on switchId. Id 0 tests whether an e_2's l1 is
 * the same instance as target, 1 tests identity with target, and 2 or any other id passes target
 * and a Drawable to TabsScreenViewManager.a or .b.
 */
package app.tabs

import android.graphics.drawable.Drawable
import com.swmansion.rnscreens.gamma.tabs.screen.TabsScreenViewManager
import kotlin.jvm.functions.Function1
import nm.b_2
import nm.e_2

class TabsDrawableCallback(@JvmField val target: b_2, @JvmField val switchId: Int) :
    Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (switchId) {
            0 -> {
                val it1 = p1 as e_2
                it1.l1 === target
            }

            1 -> {
                val it1 = p1 as b_2
                it1 === target
            }

            2 -> {
                val it1 = p1 as Drawable
                TabsScreenViewManager.a(target, it1)
            }

            else -> {
                val it1 = p1 as Drawable
                TabsScreenViewManager.b(target, it1)
            }
        }
    }
}
