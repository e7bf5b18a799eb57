package app.ui.bridge

import views.ContentScope
import views.ContentState

/** Sends each focus change of a text field to JavaScript as the view's [state] event, `{isFocused}`. */
class FocusChangeHandler(private val scope: ContentScope, private val state: ContentState) : (Boolean) -> Unit {
  override fun invoke(focused: Boolean) {
    scope.invoke(state, mapOf("isFocused" to focused))
  }
}
