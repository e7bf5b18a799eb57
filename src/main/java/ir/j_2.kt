package ir

import kotlin.coroutines.Continuation

/** A suspended call that a callback resumes once (kotlinx's cancellable continuation). */
class j_2<T>(private val continuation: kotlinx.coroutines.CancellableContinuation<T>) : Continuation<T> by continuation
