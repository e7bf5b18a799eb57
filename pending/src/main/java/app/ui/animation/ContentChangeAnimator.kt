/*
 * Moves a transition toward targetEntry. If the state's current entry differs from the target and
 * e is set, it hands a c0_2 job to W_2.a. If the current entry already matches, it animates the
 * fraction from its present value down to 0.
 */
package app.ui.animation

import F0.G0_2
import F0.N0_2
import F0.W_2
import F0.c0_2
import F0.e_2
import F0.k0_2
import Os.D_2
import app.address.T_2
import r5.i_2

class ContentChangeAnimator(
    private val transitionState: k0_2,
    private val targetEntry: i_2,
    private val transition: G0_2
) {
    suspend operator fun invoke(scope: D_2) {
        val currentEntryState = transitionState.c
        val fractionState = transitionState.i
        if (currentEntryState.value != targetEntry) {
            val ge = transitionState.e
            if (ge != null) {
                W_2.a(transitionState.l, c0_2(transitionState, ge, null, targetEntry))
            }

        } else {
            // l.value is integer-divided by 1,000,000 and then scaled by the current fraction, so
            // 450,000,000 with fraction 0.4 gives 450 and then 180.
            val duration = (transition.l.value as Number).toLong() / 1000000
            val startValue = fractionState.j()
            val animationSpec: N0_2 = e_2.A((fractionState.j() * duration).toInt(), 0, null, 6)
            val block = T_2(scope, transitionState, targetEntry, 14)
            e_2.f(startValue, 0.0f, animationSpec, block, 4)
        }
    }
}
