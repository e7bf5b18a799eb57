/*
 * Runs side effects chosen by kind when an animation starts and when it ends. The swipe-refresh
 * kinds either restart z or chain a second 150 ms animation onto t. The screen-transition kind
 * calls f0(false) at start and f0(true) at end, then ends any view transition the parent still
 * holds and clears the finalization flags.
 */
package app.ui2

import android.view.View
import android.view.ViewParent
import android.view.animation.Animation
import com.facebook.react.views.swiperefresh.SwipeRefreshLayoutManager

// kind 0 toggles a plain view's visibility, 1 and 2 drive the swipe-refresh indicator,
// any other kind finalizes a screen transition.
class TransitionAnimationListener(private val view: View, private val kind: Int) :
    Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
        when (kind) {
            0 -> view.visibility = View.VISIBLE
            1 -> {}
            2 -> {}
            else -> (view as rm.c_2).fragment.f0(false)
        }
    }

    override fun onAnimationEnd(animation: Animation?) {
        when (kind) {
            0 -> view.visibility = View.INVISIBLE
            1 -> {
                val swipeLayout: L5.m = view as I9.a_2
                // When c is false the end is handed to l(). Otherwise z is restarted at alpha 255,
                // the top of Android's 0–255 alpha range, and n takes t's current top.
                if (!swipeLayout.c) {
                    swipeLayout.l()
                } else {
                    swipeLayout.z.setAlpha(255)
                    swipeLayout.z.start()
                    // The manager callback runs only when G is set and b is non-null, and b must
                    // be an F.e_2 or the cast throws.
                    if (swipeLayout.G) {
                        val listener: L5.j_2? = swipeLayout.b
                        if (listener != null) {
                            val refreshListener: F.e_2 =
                                listener as F.e_2
                            SwipeRefreshLayoutManager.a(refreshListener.b as com.facebook.react.uimanager.P_2, refreshListener.c as I9.a_2)
                        }
                    }
                    swipeLayout.n = swipeLayout.t.top
                }
            }
            2 -> {
                val swipeLayout: L5.m = view as L5.m
                swipeLayout.B = L5.f_2(swipeLayout, 1).apply { setDuration(150L) }
                val circle: L5.a_2 = swipeLayout.t
                // t's a is nulled and its running animation cleared before B is started on it.
                circle.a = null
                circle.clearAnimation()
                swipeLayout.t.startAnimation(swipeLayout.B)
            }
            else -> {
                val transitionHostView: rm.c_2 = view as rm.c_2
                // A block set on this view is turned into a pending finalization request here. The
                // throw below fires only if coordinatorLayout still has the block set when
                // finalization is attempted.
                if (transitionHostView.blockFrameworkTransitionFinalization) {
                    transitionHostView.blockFrameworkTransitionFinalization = false
                    transitionHostView.needsTransitionFinalization = true
                }
                val fragmentSheetHost: Pl.O_2 = transitionHostView.fragment
                fragmentSheetHost.f0(true)
                val view: View? = fragmentSheetHost.Z
                val viewParent: ViewParent? = view?.getParent()
                val parentContainer: Pl.K_2? =
                    viewParent as? Pl.K_2
                if (parentContainer != null) {
                    val transitionHostView2: rm.c_2 = fragmentSheetHost.coordinatorLayout
                    if (!parentContainer.n_2) {
                        parentContainer.k()
                    }
                    // endViewTransition is the ViewGroup call that releases a child kept for a
                    // disappearing transition. It is made only when coordinatorLayout asks for
                    // finalization, and only after k() has run if n_2 was false.
                    if (transitionHostView2.needsTransitionFinalization) {
                        if (transitionHostView2.blockFrameworkTransitionFinalization) {
                            throw java.lang.IllegalStateException("[RNScreens] Attempt to finalize transition on view that blocks the action!")
                        }
                        parentContainer.endViewTransition(transitionHostView2 as View)
                    }
                }
                val sheetPresentable: Pl.t_2 = fragmentSheetHost.g0()
                // q works as a one-shot flag: it is cleared before Pl.t_2.a runs, so that call
                // happens once for each time q is set.
                if (sheetPresentable.q) {
                    sheetPresentable.q = false
                    Pl.t_2.a(sheetPresentable)
                }
                // The pending flag on this view is cleared on every path, including when the
                // parent is not a Pl.K_2 and nothing was ended.
                transitionHostView.needsTransitionFinalization = false
            }
        }
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
