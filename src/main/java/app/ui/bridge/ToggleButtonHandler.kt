package app.ui.bridge

import expo.modules.ui.ToggleButtonValueChangeEvent
import views.ContentScope
import views.ContentState

/** The toggle button's change: each checked value goes to JavaScript as a ToggleButtonValueChangeEvent. */
class ToggleButtonHandler(val scope: ContentScope, val state: ContentState) : (Boolean) -> Unit {
  override fun invoke(checked: Boolean) {
    scope(state, ToggleButtonValueChangeEvent(checked))
  }
}
