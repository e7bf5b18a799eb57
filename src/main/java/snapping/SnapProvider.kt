package snapping

/** Where a fling settles: the offset to snap to, and how far to decay before snapping. */
interface SnapProvider {
    fun snapOffset(velocity: Float): Float

    fun approachOffset(velocity: Float, decayOffset: Float): Float
}
