package Wa

import android.os.Process
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/**
 * Fresco's priority thread factory with its priority fixed to background: makes an executor's
 * threads, named after the pool and, when [numbered] is 1, numbered.
 */
class a_2(private val name: String, private val numbered: Int) : ThreadFactory {
    private val count = AtomicInteger(1)

    override fun newThread(runnable: Runnable): Thread = Thread({
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
        runnable.run()
    }, if (numbered == 1) name + "-" + count.getAndIncrement() else name)
}
