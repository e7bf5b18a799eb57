package app.ui.bridge

import views.ContentScope
import views.ContentState

/** An input chip's click: sends what the chip hands it to JavaScript as the view's [event]. */
class InputChipClickHandler(private val scope: ContentScope, private val event: ContentState) : (Any?) -> Unit {
  override fun invoke(payload: Any?) {
    scope(event, payload)
  }
}
