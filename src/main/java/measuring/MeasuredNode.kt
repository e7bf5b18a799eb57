package measuring

/** A measured layout node, which may have been detached since. */
interface MeasuredNode {
    fun isDetached(): Boolean
}
