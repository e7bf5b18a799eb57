package shared

import paging.PagerLayout

object PagerMetrics {
    /** The main-axis size of the viewport. */
    @JvmStatic
    fun viewportSize(layout: PagerLayout): Int = layout.viewportSize
}
