package app.ui.bridge

import expo.modules.ui.HorizontalPagerCurrentPageChangeEvent
import views.ContentScope
import views.ContentState

/** Sends each change of the pager's current page to JavaScript as the view's [state] event. */
class SelectedPageHandler(val scope: ContentScope, val state: ContentState) : (HorizontalPagerCurrentPageChangeEvent) -> Unit {
  override fun invoke(event: HorizontalPagerCurrentPageChangeEvent) {
    scope(state, event)
  }
}
