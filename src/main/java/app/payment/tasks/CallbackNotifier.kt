/*
 * Sends 0 through the callback cast to IntCallback, then sets the shared completed flag; a failed
 * cast throws before the flag is set.
 */
package app.payment.tasks

import app.util.callback.IntCallback
import app.util.callback.ResultCallback
import kotlin.jvm.internal.Ref

class CallbackNotifier(
    private val callback: ResultCallback,
    private val completed: Ref.BooleanRef,
) {
    suspend operator fun invoke() {
        (callback as IntCallback).perform(0)
        completed.element = true
    }
}
