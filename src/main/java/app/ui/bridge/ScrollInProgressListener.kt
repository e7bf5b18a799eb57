/*
 * Passes each pager scroll-in-progress event unchanged to the handler together with the stored
 * receiver, so it works as a plain function value.
 */
package app.ui.bridge

import views.ContentScope
import views.ContentState
import expo.modules.ui.HorizontalPagerScrollInProgressChangeEvent

class ScrollInProgressListener(
  @JvmField val handler: ContentScope,
  @JvmField val receiver: ContentState
) : (HorizontalPagerScrollInProgressChangeEvent) -> Unit {
  override operator fun invoke(event: HorizontalPagerScrollInProgressChangeEvent) {
    handler.invoke(receiver, event)
  }
}
