package app.ui.bridge

import app.ui.support.ContentScope
import app.ui.support.ContentState
import expo.modules.ui.textfield.KeyboardActionEvent
import kotlin.jvm.functions.Function1

/**
 * Forwards each keyboard action event to onAction through scope.invoke and keeps no state of its
 * own.
 */
class KeyboardActionHandler(val scope: ContentScope, val onAction: ContentState) : Function1<KeyboardActionEvent, Unit> {
  override fun invoke(event: KeyboardActionEvent) {
    scope.invoke(onAction, event)
  }
}
