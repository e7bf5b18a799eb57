package app.presence

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Suspends on the given source's read; the boolean argument is ignored.
 */
val pipelineLambda: suspend (B3.k0_2, Boolean) -> Any? = { source, _ ->
    val impl = source as B3.W_2
    suspendCoroutineUninterceptedOrReturn { continuation -> B3.W_2.a(impl, continuation) }
}
