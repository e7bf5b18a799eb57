/*
 * Forwards each TextField value payload, together with the held ContentState, to the scope's
 * invoke operator.
 */
package app.ui.bridge

import views.ContentScope
import views.ContentState
import expo.modules.ui.textfield.TextFieldValuePayload

/** Function1 used as a TextField value-change handler. */
class TextFieldValueHandler(private val scope: ContentScope, private val state: ContentState) : (TextFieldValuePayload) -> Unit {
  /**
   * The payload is passed on as is, with no check or conversion.
   */
  override operator fun invoke(it: TextFieldValuePayload) {
    scope.invoke(state, it)
  }
}
