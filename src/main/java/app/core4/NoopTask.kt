package app.core4

/** The trace section used while tracing is off: it records nothing. */
class NoopTask private constructor() : TaskRegistry("") {
    override fun start() {
    }

    override fun close() {
    }

    companion object {
        @JvmField
        val instance: TaskRegistry = NoopTask()
    }
}
