package paging

/** A visible page: its index, offset from the viewport start and size, in pixels. */
open class PageItem(@JvmField val index: Int, @JvmField val offset: Int, @JvmField val size: Int)
