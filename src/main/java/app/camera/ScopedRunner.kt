package app.camera

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** A runner's scope and the context its blocks start in, which `TimeoutRunner` starts a block with. */
class ScopedRunner(
    @JvmField val scope: CoroutineScope,
    @JvmField val context: CoroutineContext,
)
