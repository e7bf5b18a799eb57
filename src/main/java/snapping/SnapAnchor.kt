package snapping

/** Where in the viewport a page of the given size and index should sit when snapped. */
fun interface SnapAnchor {
    fun position(viewportSize: Int, pageSize: Int, beforePadding: Int, afterPadding: Int, index: Int, pageCount: Int): Float
}
