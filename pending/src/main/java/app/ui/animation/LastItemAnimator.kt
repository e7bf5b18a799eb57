/*
 * When more than one entry exists, passes the current progress and the second-to-last entry to w3;
 * [a, b, c] passes b, while zero or one entry does nothing.
 */
package app.ui.animation

import F0.k0_2
import Os.D_2
import r5.i_2
import app.compose.d0_2

class LastItemAnimator(
    private val transitionState: k0_2,
    private val entriesState: d0_2,
    private val progressState: y1.k0_2
) {
    suspend operator fun invoke(scope: D_2) {
        if ((entriesState.value as List<*>).size > 1) {
            transitionState.w3(progressState.j(), (entriesState.value as List<*>).get((entriesState.value as List<*>).size - 2) as i_2)
        }
    }
}
