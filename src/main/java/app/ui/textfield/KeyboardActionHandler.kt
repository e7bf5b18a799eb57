/*
 * Runs the default keyboard behaviour for the IME action that kind selects, then reports an event
 * naming that action with the text valueSupplier returns at that moment. Kinds 0 to 4 map to Done,
 * Go, Next, Previous and Search; any other kind, such as 7 or -1, maps to Send.
 */
package app.ui.textfield

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.text.input.ImeAction
import expo.modules.ui.textfield.KeyboardActionEvent

class KeyboardActionHandler(
  private val kind: Int,
  private val valueSupplier: () -> String,
  private val onEvent: (KeyboardActionEvent) -> Unit
) : (KeyboardActionScope) -> Unit {
  override fun invoke(scope: KeyboardActionScope) {
    when (kind) {
      0 -> { scope.defaultKeyboardAction(ImeAction.Done); onEvent(KeyboardActionEvent("done", valueSupplier())) }
      1 -> { scope.defaultKeyboardAction(ImeAction.Go); onEvent(KeyboardActionEvent("go", valueSupplier())) }
      2 -> { scope.defaultKeyboardAction(ImeAction.Next); onEvent(KeyboardActionEvent("next", valueSupplier())) }
      3 -> { scope.defaultKeyboardAction(ImeAction.Previous); onEvent(KeyboardActionEvent("previous", valueSupplier())) }
      4 -> { scope.defaultKeyboardAction(ImeAction.Search); onEvent(KeyboardActionEvent("search", valueSupplier())) }
      else -> { scope.defaultKeyboardAction(ImeAction.Send); onEvent(KeyboardActionEvent("send", valueSupplier())) }
    }
  }
}
