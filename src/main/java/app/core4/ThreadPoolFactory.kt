package app.core4

import threading.ThreadFactoryImpl
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.max
import kotlin.math.min

/**
 * Create a general ExecutorService with a fixed thread pool.
 */
fun createExecutor(daemon: Boolean): ExecutorService = Executors.newFixedThreadPool(
    max(2, min(Runtime.getRuntime().availableProcessors() - 1, 4)),
    ThreadFactoryImpl(daemon),
)
