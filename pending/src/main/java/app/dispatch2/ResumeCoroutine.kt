package app.dispatch2

import kotlinx.coroutines.CoroutineScope

// Suspend block that awaits the configurator's pending operation and returns its result.
fun SurfaceConfigurator.resumeCoroutine(): suspend CoroutineScope.() -> Any? = {
    SurfaceConfigurator.pendingOperation(this@resumeCoroutine).await()
}
