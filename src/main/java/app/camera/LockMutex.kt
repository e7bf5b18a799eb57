package app.camera

import kotlinx.coroutines.sync.Mutex

/** ScopeCollectJob's lock step: takes the collector's mutex, suspending while another holds it. */
object LockMutex {
    @JvmField
    val instance: suspend Mutex.() -> Unit = { lock(null) }
}
