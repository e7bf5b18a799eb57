package androidx.core.view

import taskapi.CompletionSource

/** Kind 6: a service's status for a call; 0 settles the completion source, others fail it. */
class B_2(@JvmField val kind: Int, @JvmField val target: Any?) {
    fun onStatus(status: Int) {
        val source = target as CompletionSource
        if (status == 0) source.setResult(null) else source.setException(IllegalStateException("Service status $status"))
    }
}
