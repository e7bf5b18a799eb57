/*
 * When the entry list holds two or more items, it resets progress to 0, passes the last entry and
 * then the second-to-last entry to entryHandler.h, and then suspends while flowSource.c consumes
 * an I_2 built from the three states. If collection is cancelled, it clears isActiveState when
 * more than one entry remains and returns without calling f.
 */
package app.ui.animation

import E0.I_2
import Rs.h_2
import r5.i_2
import app.compose.d0_2
import app.compose.k0_2
import java.util.concurrent.CancellationException

class AnimatedItemCollector(
    private val entryHandler: CloudIdQuery,
    private val entriesState: d0_2,
    private val progressState: k0_2,
    private val isActiveState: d0_2
) {


    suspend operator fun invoke(flowSource: h_2) {
        var currentEntry: i_2? = null
        // Example: entries [a, b, c] make currentEntry c, so h receives c and then b; with zero or
        // one entry none of this setup runs.
        if ((entriesState.value as List<*>).size > 1) {
            progressState.r(0f)
            currentEntry = (entriesState.value as List<*>).last() as i_2?
            entryHandler.h(currentEntry!!)
            entryHandler.h((entriesState.value as List<*>).get((entriesState.value as List<*>).size - 2) as i_2)
        }
        try {
            flowSource.c(I_2(entriesState, isActiveState, progressState))
        } catch (ex: CancellationException) {
            if ((entriesState.value as List<*>).size > 1) {
                isActiveState.value = false
            }
            return
        }
        try {
            if ((entriesState.value as List<*>).size > 1) {
                isActiveState.value = false
                entryHandler.f(currentEntry!!, false)
            }
        } catch (ex: CancellationException) {
            if ((entriesState.value as List<*>).size > 1) {
                isActiveState.value = false
            }
        }
    }


}
