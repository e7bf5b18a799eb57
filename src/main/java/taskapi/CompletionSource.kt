package taskapi

import com.google.android.gms.tasks.Task

/** Settles its task once, with a result or an error. */
class CompletionSource {
    @JvmField
    val task: Task<Any?> = Task()

    fun setResult(result: Any?) = task.setResult(result)

    fun setException(error: Exception) = task.setException(error)
}
