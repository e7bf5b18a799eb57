package app.camera

import Os.K0_2
import app.core4.F_2
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun CollectorRunner(flow: V6.Q0_2) {
    // Starts the collection undispatched in a scope coroutine bound to this continuation.
    suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
        val coroutine = K0_2(continuation.context, continuation, 0)
        // A start that finishes without suspending returns Unit, so the caller continues at once
        // without being resumed.
        if (F_2.a(coroutine, true, coroutine, CollectionStateValue(flow, null)) === jr.a_2.COROUTINE_SUSPENDED) {
            jr.a_2.COROUTINE_SUSPENDED
        } else {
            Unit
        }
    }
}
