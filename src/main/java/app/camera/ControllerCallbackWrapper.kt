package app.camera

import kotlinx.coroutines.Job

/**
 * A controller shared by its users: [activeCount] of them use it, [stopJob] is the pending delayed
 * stop (`DelayedStopAction`), and [onStop] releases it once it is [stopped]; [lock] guards the
 * fields.
 */
abstract class ControllerCallbackWrapper {
    @JvmField val lock = Any()
    @JvmField var stopped = false
    @JvmField var activeCount = 0
    @JvmField var stopJob: Job? = null

    abstract fun onStop()
}
