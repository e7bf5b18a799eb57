/*
 * Suspends until the given job completes, then runs the block in this scope.
 */
package ui.scroll

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

private suspend fun CoroutineScope.jobAwaitingBlock(job: Job, block: suspend CoroutineScope.() -> Unit) {
    job.join()
    block()
}
