/*
 * Wraps a checked flag in a CheckedChangeEvent and hands it, with the stored receiver, to the
 * handler.
 */
package app.ui.bridge

import views.ContentScope
import views.ContentState
import expo.modules.ui.CheckedChangeEvent

class CheckedChangeListener(
  @JvmField val handler: ContentScope,
  @JvmField val receiver: ContentState
) : (Boolean) -> Unit {
  override operator fun invoke(checked: Boolean) {
    handler.invoke(receiver, CheckedChangeEvent(checked))
  }
}
