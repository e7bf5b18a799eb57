package task.dispatch

/**
 * Runs one of several deferred actions on [target], selected by [taskId].
 */
class TaskRunnable(
    val taskId: Int,
    val target: Any?,
)
