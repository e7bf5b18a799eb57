/*
 * Collects flow values and keeps at most one block job running for each job reference. The caller
 * supplies the reference, and it persists across emissions, so each emit can find the job it has
 * to replace.
 */
package ui.scroll

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import relaunch.RelaunchCancellationException
import kotlin.jvm.internal.Ref

/**
 * For every new value, cancels the previously launched job, waits for it to finish
 * and then starts the block for the new value without dispatching.
 */
class UndispatchedLaunchBlock(
    private val jobRef: Ref.ObjectRef<Job?>,
    private val scope: CoroutineScope,
    private val block: suspend (Any?) -> Unit,
    private val mode: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Mode 0 cancels with RestartCancellationException and any other value uses
        // RelaunchCancellationException; apart from that the two branches are the same.
        when (mode) {
            0 -> {
                val last = jobRef.element
                if (last != null) {
                    last.cancel(RestartCancellationException())
                    last.join()
                }
                // The undispatched start runs the block on the emitting thread up to its first
                // suspension, before emit returns.
                jobRef.element =
                    scope.launch(start = CoroutineStart.UNDISPATCHED) { block(value) }
            }
            else -> {
                val last = jobRef.element
                if (last != null) {
                    last.cancel(RelaunchCancellationException())
                    last.join()
                }
                jobRef.element =
                    scope.launch(start = CoroutineStart.UNDISPATCHED) { block(value) }
            }
        }
    }
}
