package app.ui.bridge

import androidx.compose.foundation.pager.PagerState

/**
 * What a pager's observing coroutine reads from its state, in a snapshot: kind 1 the settled page,
 * kind 2 the current page with the fraction it is scrolled off by.
 */
class ObserveSource(private val state: PagerState, private val kind: Int) : () -> Any {
  override fun invoke(): Any = when (kind) {
    1 -> state.settledPage
    else -> state.currentPage to state.currentPageOffsetFraction
  }
}
