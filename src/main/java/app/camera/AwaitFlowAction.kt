package app.camera

import Os.K_2

/**
 * Returns whatever invocationLog.await() yields, suspending for as long as that call does.
 */
suspend fun <T> AwaitFlowAction(
    invocationLog: K_2<T>,
): T = invocationLog.await()
