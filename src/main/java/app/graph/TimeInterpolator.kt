package app.graph

/** An animation spec over vectors: the value and the velocity at a play time, and its length. */
interface TimeInterpolator {
    fun interpolate(timeNanos: Long, start: ControllerInfoEntry, end: ControllerInfoEntry, default: ControllerInfoEntry): ControllerInfoEntry

    fun interpolateCached(timeNanos: Long, start: ControllerInfoEntry, end: ControllerInfoEntry, default: ControllerInfoEntry): ControllerInfoEntry

    fun getDuration(): Int
}
