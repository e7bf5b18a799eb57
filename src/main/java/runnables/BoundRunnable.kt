package runnables

import app.search.MultiTaskHolder
import bridge.HeadlessTasks

/** Kind 23: starts the keep-awake headless task and keeps its id in the holder's second slot. */
class BoundRunnable(@JvmField val holder: MultiTaskHolder, @JvmField val kind: Int, @JvmField val target: Any?) : Runnable {
    override fun run() {
        holder.second = (target as HeadlessTasks).startTask("KeepJsAwakeTask")
    }
}
