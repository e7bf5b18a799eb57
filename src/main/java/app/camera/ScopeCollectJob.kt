package app.camera

import Os.D_2
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Mutex

/**
 * Runs [action] in a child scope while the collector's mutex is held.
 * The mutex is released once [action] completes or fails.
 */
suspend fun D_2.ScopeCollectJob(
    collector: Ac.u_2,
    action: suspend D_2.() -> Unit,
) {
    ensureActive()
    val handle = collector.b as Mutex
    // Acquire the mutex; a lock that completes at once resumes through the intercepted continuation.
    suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
        if (LockMutex.instance.startCoroutineUninterceptedOrReturn(handle, continuation) !== COROUTINE_SUSPENDED) {
            continuation.intercepted().resumeWith(Result.success(Unit))
        }
        // Always reports suspension, because an immediate lock has already resumed the
        // continuation above, so returning Unit as well would resume it twice.
        COROUTINE_SUSPENDED
    }
    try {
        coroutineScope(action)
    } finally {
        // Unlocking in finally means a failing or cancelled action never leaves the mutex held.
        handle.unlock()
    }
}
