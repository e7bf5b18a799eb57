package app.threads

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/** Makes numbered threads named after their owner, chosen by kind: 3 is PaddleOCR's worker. */
class IndexedThreadFactory(val kind: Int) : ThreadFactory {
    private val count = AtomicInteger()

    override fun newThread(runnable: Runnable): Thread {
        val owner = when (kind) {
            3 -> "PaddleOcr"
            else -> "worker$kind"
        }
        return Thread(runnable, "$owner-${count.incrementAndGet()}").apply { isDaemon = true }
    }
}
