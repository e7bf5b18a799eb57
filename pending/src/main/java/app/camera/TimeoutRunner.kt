package app.camera

import Os.G_2

/** Runs [factory] asynchronously in the runner's scope and waits for it within [deadline]. */
suspend fun TimeoutRunner(
    timed: ScopedRunner,
    factory: suspend () -> Any?,
    deadline: Long,
): Any? {
    val invocationLog = Os.i_2.a(timed.scope, timed.context) { InvokeBlockAction(factory) }
    // The deadline bounds only this wait, since the block was started separately in timed.scope.
    return G_2.I(deadline) { AwaitFlowAction(invocationLog) }
}
