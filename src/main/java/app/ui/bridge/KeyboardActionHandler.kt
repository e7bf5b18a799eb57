/*
 * Forwards each keyboard action event to the content scope together with the stored onAction
 * state.
 */
package app.ui.bridge

import views.ContentScope
import views.ContentState
import expo.modules.ui.textfield.KeyboardActionEvent

class KeyboardActionHandler(val scope: ContentScope, val onAction: ContentState) : Function1<KeyboardActionEvent, Unit> {
  override fun invoke(event: KeyboardActionEvent) {
    scope.invoke(onAction, event)
  }
}
