package lazylayout

/** A lazy layout's measured viewport, as `TaggedHolder`'s visibility and spacing members read it. */
interface LazyLayoutInfo {
    val visibleItemsInfo: List<*>
    val viewportStartOffset: Int
    val viewportEndOffset: Int
    val beforeContentPadding: Int
    val afterContentPadding: Int
    val orientation: Int
}
