package handlers

import expo.modules.ui.HorizontalPagerPageScrollEvent
import expo.modules.ui.HorizontalPagerProps
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns each scroll position of the pager (its current page and offset fraction) into a page scroll
 * event: the props' worklet runs with it when JavaScript set one, and [callback] sends it on.
 * [kind] is the collector's variant, as its caller gives it.
 */
class HorizontalPagerHandler(
  private val props: HorizontalPagerProps,
  private val kind: Int,
  private val callback: (Any?) -> Unit,
) : FlowCollector<Any> {
  override suspend fun emit(value: Any) {
    val (page, fraction) = value as Pair<*, *>
    val event = HorizontalPagerPageScrollEvent().apply {
      currentPage = page as Int
      currentPageOffsetFraction = fraction as Float
    }
    props.onPageScrollSync?.invoke(event)
    callback(event)
  }
}
