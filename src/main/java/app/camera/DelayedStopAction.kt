package app.camera

import kotlinx.coroutines.delay

/** After one second, stops the controller unless it is already stopped or still in use. */
suspend fun DelayedStopAction(
    outbound: ControllerCallbackWrapper,
) {
    delay(1000L)
    synchronized(outbound.lock) {
        // Rechecked under the lock, so a user arriving during the delay cancels the stop.
        if (outbound.stopped || outbound.activeCount != 0) return
        outbound.stopJob = null
        outbound.stopped = true
    }
    outbound.onStop()
}
