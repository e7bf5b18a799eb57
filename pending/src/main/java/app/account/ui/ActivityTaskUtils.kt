/*
 * Helpers for the account screens: one checks whether this activity's task is among the app's
 * tasks, one builds a WifiScanHandler from a LazyValue, and one runs that handler under a time
 * limit and wraps the outcome in a Result.
 */
package app.account.ui

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import app.counter.WifiScanHandler
import app.functions.LazyValue
import kotlin.time.Duration
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Compares the activity's taskId with each app task's persistent id; an empty task list gives
 * false.
 */
internal fun Activity.hasAppTask(): Boolean {
    val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    return manager.appTasks.any { task ->
        task.taskInfo.persistentId == taskId
    }
}

internal fun LazyValue.createFlowState(): WifiScanHandler {
    val repository = WifiScanHandler(
        25,
        this
    )

    return repository
}

internal suspend fun WifiScanHandler.awaitWithTimeout(
    timeout: Duration,
    errorMessage: () -> String
): Result<Any> {
    val repository = this
    val result = withTimeoutOrNull(timeout) {
        repository.invoke()
    }
    // A null result covers both a timeout and invoke() itself returning null, and the message
    // lambda runs only on this failure path.
    if (result != null) {
        return Result.success(result)
    }
    return Result.failure(IllegalStateException(errorMessage()))
}
