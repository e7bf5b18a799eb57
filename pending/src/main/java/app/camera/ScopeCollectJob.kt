package app.camera

import Os.D_2
import Os.G_2
import app.bridge7.o7_2
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Runs [action] in a child scope while the collector's mutex is held.
 * The mutex is released once [action] completes or fails.
 */
suspend fun D_2.ScopeCollectJob(
    collector: Ac.u_2,
    action: suspend D_2.() -> Unit,
) {
    G_2.m(this)
    val handle = collector.b as Xs.c_2
    // Acquire the mutex; a lock that completes at once resumes through the intercepted continuation.
    suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
        if (o7_2.c(LockMutex.instance, handle, continuation) !== jr.a_2.COROUTINE_SUSPENDED) {
            o7_2.b(continuation).resumeWith(Result.success(Unit))
        }
        // Always reports suspension, because an immediate lock has already resumed the
        // continuation above, so returning Unit as well would resume it twice.
        jr.a_2.COROUTINE_SUSPENDED
    }
    try {
        G_2.j(action)
    } finally {
        // Unlocking in finally means a failing or cancelled action never leaves the mutex held.
        Xs.d_2.a(handle)
    }
}
