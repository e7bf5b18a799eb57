/*
 * Applies a progress value to the transition state: a positive value goes to w3 along with the
 * entry held in b, zero may launch an h0_2 job through W_2.a, and a negative value does nothing.
 */
package app.ui.animation

import F0.W_2
import F0.h0_2
import F0.k0_2
import Os.D_2
import r5.i_2

class FloatAnimationRunner(
    private val progress: Float,
    private val transitionState: k0_2,
    private val targetEntry: i_2
) {

    suspend operator fun invoke(scope: D_2) {
        if (progress > 0f) {
            transitionState.w3(progress, transitionState.b.value)
        }
        if (progress == 0f) {
            val ge = transitionState.e
            val getcSecond = transitionState.c.value
            if (ge != null) {
                // Skipped only when both c and b already equal targetEntry.
                if (getcSecond != targetEntry || transitionState.b.value != targetEntry) {
                    W_2.a(transitionState.l, h0_2(transitionState, ge, null, targetEntry))
                }
            }

        }
    }


}
