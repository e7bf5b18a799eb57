/*
 * Runs a suspending block in the caller's coroutine context, then switches to the main dispatcher
 * to hand its Result to the listener through ResultDeliverAction.
 */
package app.data

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ScopedRunAction<T>(
    private val block: suspend () -> Result<T>,
    private val store: RecordStore,
    private val action: ResultListener,
)  {
    suspend operator fun invoke() {
        val res = block()
        // Hand the result over on the main thread
        withContext(Dispatchers.Main) { ResultDeliverAction(res, action)() }
    }
}
