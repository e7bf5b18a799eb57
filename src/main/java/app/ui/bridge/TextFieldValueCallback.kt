/*
 * One-argument callback that passes each TextFieldValuePayload, with its fixed target, to
 * scope.invoke; the payload form of PropertyCallbackAction.
 */
package app.ui.bridge

import views.ContentScope
import views.ContentState
import expo.modules.ui.textfield.TextFieldValuePayload

class TextFieldValueCallback(
  private val scope: ContentScope,
  private val target: ContentState,
) : (TextFieldValuePayload) -> Unit {
  override fun invoke(payload: TextFieldValuePayload) {
    scope.invoke(target, payload)
  }
}
