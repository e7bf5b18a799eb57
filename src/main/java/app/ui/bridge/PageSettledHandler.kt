package app.ui.bridge

import expo.modules.ui.HorizontalPagerSettledPageChangeEvent
import views.ContentScope
import views.ContentState

/** Sends the page the pager settled on to JavaScript as the view's [state] event. */
class PageSettledHandler(val scope: ContentScope, val state: ContentState) : (HorizontalPagerSettledPageChangeEvent) -> Unit {
  override fun invoke(event: HorizontalPagerSettledPageChangeEvent) {
    scope(state, event)
  }
}
