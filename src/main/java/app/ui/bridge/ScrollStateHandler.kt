package app.ui.bridge

import expo.modules.ui.HorizontalPagerPageScrollEvent
import views.ContentScope
import views.ContentState

/** Sends each scroll position of the pager (its current page and offset) to JavaScript as the view's [state] event. */
class ScrollStateHandler(val scope: ContentScope, val state: ContentState) : (HorizontalPagerPageScrollEvent) -> Unit {
  override fun invoke(event: HorizontalPagerPageScrollEvent) {
    scope(state, event)
  }
}
