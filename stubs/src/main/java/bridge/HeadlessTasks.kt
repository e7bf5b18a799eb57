// Stand-in for React Native's headless JS task context (React Native host, under the
// renamed package): the tasks JavaScript runs in the background, by id, for one React context.
package bridge

import com.facebook.react.bridge.ReactContext
import java.util.WeakHashMap

class HeadlessTasks private constructor() {
    private val active = LinkedHashMap<Int, String>()
    private var lastId = 0

    @Synchronized
    fun startTask(taskKey: String): Int {
        val id = ++lastId
        active[id] = taskKey
        return id
    }

    /** An id that isn't running is an AssertionError, as the host reports it. */
    @Synchronized
    fun finishTask(taskId: Int) {
        if (active.remove(taskId) == null) throw AssertionError("Tried to finish non-existent task with id $taskId.")
    }

    companion object {
        private val contexts = WeakHashMap<ReactContext, HeadlessTasks>()

        @JvmStatic
        @Synchronized
        fun contextFor(context: ReactContext): HeadlessTasks = contexts.getOrPut(context) { HeadlessTasks() }
    }
}
