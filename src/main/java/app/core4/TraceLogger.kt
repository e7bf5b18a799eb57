package app.core4

/** Tracing's setup: records that tracing was set up; calling it again changes nothing. */
object TraceLogger {
    @Volatile
    var initialized = false
        private set

    @JvmStatic
    fun initialize() {
        initialized = true
    }
}
