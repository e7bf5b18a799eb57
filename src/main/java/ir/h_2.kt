package ir

/** Kotlin's CoroutineContext itself, for Kotlin callers. */
typealias h_2 = kotlin.coroutines.CoroutineContext
