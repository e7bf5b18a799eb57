package app.ui.bridge

import views.ContentScope
import views.ContentState

/** A click on a radio button: sends the view's click event, with nothing more. */
class RadioButtonClickInvoker(private val scope: ContentScope, private val state: ContentState) : () -> Unit {
  override fun invoke() {
    scope(state, Unit)
  }
}
