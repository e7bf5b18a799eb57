package paging

/** Screen density: dp to pixels. */
class PagerDensity(@JvmField val density: Float) {
    fun toPx(dp: Float): Float = dp * density
}
