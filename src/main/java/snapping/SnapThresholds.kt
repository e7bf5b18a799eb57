package snapping

object SnapThresholds {
    /** Below this speed (dp per second) a release is not a fling. */
    @JvmField
    val minFlingVelocity: Float = 400f
}
