package app.core4

import android.os.Trace

/** A named trace section; the sections made so far are kept by name. */
open class TaskRegistry(val name: String) {
    open fun start() {
        Trace.beginSection(name)
    }

    open fun close() {
        Trace.endSection()
    }

    companion object {
        @JvmField
        val instances: MutableMap<String, TaskRegistry> = HashMap()
    }
}
