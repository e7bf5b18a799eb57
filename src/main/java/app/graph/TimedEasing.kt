package app.graph

/** A float tween of [duration] milliseconds after [delay] milliseconds, shaped by [easing]. */
class TimedEasing(@JvmField val duration: Int, @JvmField val delay: Int, @JvmField val easing: Binding) {
    private fun fraction(timeNanos: Long): Float {
        val playMs = (timeNanos / 1_000_000L - delay).coerceIn(0L, duration.toLong())
        return if (duration == 0) 1f else easing.transform(playMs.toFloat() / duration)
    }

    fun value(timeNanos: Long, start: Float, end: Float): Float = start + (end - start) * fraction(timeNanos)

    /** The slope of the value over the last millisecond, in units per second. */
    fun velocity(timeNanos: Long, start: Float, end: Float): Float {
        val playMs = timeNanos / 1_000_000L - delay
        if (playMs < 0) return 0f
        val before = value(timeNanos - 1_000_000L, start, end)
        return (value(timeNanos, start, end) - before) * 1000f
    }
}
