/*
 * Eases each value of a vector between start and end at a time in nanoseconds, giving either the
 * eased values or their velocities.
 */
package app.adapter

import app.graph.ControllerInfoEntry
import app.graph.TimedEasing

/** Applies a float tween to each value of a vector. */
class InterpolatorAdapter(@JvmField val spec: TimedEasing) {
    /**
     * The result has as many values as start, so end needs at least that many.
     */
    fun interpolate(timeNanos: Long, start: ControllerInfoEntry, end: ControllerInfoEntry, default: ControllerInfoEntry): ControllerInfoEntry =
        ControllerInfoEntry(FloatArray(start.values.size) { spec.value(timeNanos, start.values[it], end.values[it]) })

    fun interpolateCached(timeNanos: Long, start: ControllerInfoEntry, end: ControllerInfoEntry, default: ControllerInfoEntry): ControllerInfoEntry =
        ControllerInfoEntry(FloatArray(start.values.size) { spec.velocity(timeNanos, start.values[it], end.values[it]) })
}
