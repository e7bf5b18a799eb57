package listeners

import analysis.FrameProxy

/** Kind 22 hands a task's result on to the callback; kind 23 closes the analysed frame once the task is done. */
class TaskListener(@JvmField val kind: Int, @JvmField val target: Any?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            22 -> @Suppress("UNCHECKED_CAST") (target as (Any?) -> Any?).invoke(value)
            else -> (target as FrameProxy).close()
        }
        return null
    }
}
