package threading

import java.util.concurrent.ThreadFactory

/** Makes the pool's threads, as daemons when [daemon] is set. */
class ThreadFactoryImpl(private val daemon: Boolean) : ThreadFactory {
    override fun newThread(runnable: Runnable): Thread = Thread(runnable).apply { isDaemon = daemon }
}
