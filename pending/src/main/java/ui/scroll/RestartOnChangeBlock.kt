/*
 * Runs the block once for each value observed from the provider, cancelling and awaiting the
 * previous run before each new one starts.
 */
package ui.scroll

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import observation.valuesOf
import kotlin.jvm.internal.Ref

// Restarts the block whenever the provider yields a new value.
private suspend fun CoroutineScope.restartOnChangeBlock(
    valueProvider: () -> Any?,
    block: suspend (Any?) -> Unit
) {
    val jobRef = Ref.ObjectRef<Job?>()
    val values = valuesOf(valueProvider)
    values.collect(UndispatchedLaunchBlock(jobRef, this, block, 0))
}
