package app.ui.textfield

import app.keyboard.KeyboardActionScope
import expo.modules.ui.textfield.KeyboardActionEvent

/**
 * Any kind outside 0–4 falls back to "send". The field value is read when the action fires, not
 * when the handler is built.
 */
class KeyboardActionHandler(
  private val kind: Int,
  private val valueSupplier: () -> String,
  private val onEvent: (KeyboardActionEvent) -> Unit
) : (KeyboardActionScope) -> Unit {
  override fun invoke(scope: KeyboardActionScope) {
    when (kind) {
      0 -> { scope.setImeAction(7); onEvent(KeyboardActionEvent("done", valueSupplier())) }
      1 -> { scope.setImeAction(2); onEvent(KeyboardActionEvent("go", valueSupplier())) }
      2 -> { scope.setImeAction(6); onEvent(KeyboardActionEvent("next", valueSupplier())) }
      3 -> { scope.setImeAction(5); onEvent(KeyboardActionEvent("previous", valueSupplier())) }
      4 -> { scope.setImeAction(3); onEvent(KeyboardActionEvent("search", valueSupplier())) }
      else -> { scope.setImeAction(4); onEvent(KeyboardActionEvent("send", valueSupplier())) }
    }
  }
}
