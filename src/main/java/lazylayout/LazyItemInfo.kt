package lazylayout

/** One visible item of a lazy layout: its index and its offset in the viewport. */
interface LazyItemInfo {
    val index: Int
    val offset: Int
}
