package app.camera

import kotlinx.coroutines.async
import kotlinx.coroutines.withTimeout

/** Runs [factory] asynchronously in the runner's scope and waits for it within [deadline]. */
suspend fun TimeoutRunner(
    timed: ScopedRunner,
    factory: suspend () -> Any?,
    deadline: Long,
): Any? {
    val invocationLog = timed.scope.async(timed.context) { InvokeBlockAction(factory) }
    // The deadline bounds only this wait, since the block was started separately in timed.scope.
    return withTimeout(deadline) { AwaitFlowAction(invocationLog) }
}
