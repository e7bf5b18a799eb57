package Wa

import android.os.Process
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/** Makes an executor's threads, named after the pool and numbered, at the given priority (1: background). */
class a_2(private val name: String, private val priority: Int) : ThreadFactory {
    private val count = AtomicInteger(1)

    override fun newThread(runnable: Runnable): Thread = Thread({
        Process.setThreadPriority(if (priority == 1) Process.THREAD_PRIORITY_BACKGROUND else Process.THREAD_PRIORITY_DEFAULT)
        runnable.run()
    }, name + "-" + count.getAndIncrement())
}
