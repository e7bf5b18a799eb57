/*
 * Suspend function that maps the host's state through StateMappers(6) and hands each value to the
 * VisibilityTracker via ForwardingCollector. It never uses its scope argument and returns only
 * when collection ends.
 */
package app.payment.sheet

import flows.mapState
import kotlinx.coroutines.CoroutineScope
import mappers.StateMappers
import visibility.VisibilityTracker

/**
 * Collects the mapped state of the host and forwards
 * every value to the callback
 */
class VisibilitySyncCollector(
    private val host: PaymentController,
    private val callback: VisibilityTracker
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        mapState(host.state, StateMappers(6)).collect(ForwardingCollector(callback, 0))
    }
}
