package app.ui.bridge

import expo.modules.ui.textfield.TextFieldSelectionPayload
import views.ContentScope
import views.ContentState

/**
 * Forwards each [TextFieldSelectionPayload] to [handler] together with
 * the captured [state].
 */
class TextFieldSelectionLambda(
  val handler: ContentScope,
  val state: ContentState,
) : (TextFieldSelectionPayload) -> Unit {
  /**
   * Each payload is passed straight through with the same captured state.
   */
  override fun invoke(payload: TextFieldSelectionPayload) {
    handler.invoke(state, payload)
  }
}
