package paging

/** A pager's last layout: the visible pages, content paddings, page count, viewport size and density. */
class PagerLayout(
    @JvmField val visiblePages: List<PageItem>,
    @JvmField val beforeContentPadding: Int,
    @JvmField val afterContentPadding: Int,
    @JvmField val pageCount: Int,
    @JvmField val viewportSize: Int,
    @JvmField val density: PagerDensity
)
