package app.ui.bridge

import views.ContentScope
import views.ContentState

/** A click on a tri-state checkbox: sends the view's click event, with nothing more; JavaScript sets the next state. */
class TriStateCheckboxClickHandler(private val scope: ContentScope, private val state: ContentState) : () -> Unit {
  override fun invoke() {
    scope(state, Unit)
  }
}
