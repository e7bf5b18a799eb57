/*
 * Suspend lambda that collects a flow into a ListenerLambda, then sets the state to FormState.Idle
 * and runs the content callback. A cancellation in either phase sets the state to
 * ActionOwner.Cancelled and is rethrown.
 */
package app.access

import app.functions.FlowSource
import app.listeners.ListenerLambda
import app.runtime.State
import java.util.concurrent.CancellationException

class StateCollectorLambda(
    private val arguments: RegistrationMode,
    private val content: State<() -> Unit>,
) : suspend (FlowSource<Any?>) -> Unit {

    override suspend fun invoke(source: FlowSource<Any?>) {
        val listener = ListenerLambda(15, arguments)
        try {
            source.collect(listener)
        } catch (e: CancellationException) {
            arguments.state.value = ActionOwner.Cancelled
            throw e
        }
        try {
            arguments.state.value = FormState.Idle
            // content.value is read only after collection ends, so the latest callback at that
            // moment is the one that runs.
            content.value()
        } catch (e: CancellationException) {
            arguments.state.value = ActionOwner.Cancelled
            throw e
        }
    }
}
