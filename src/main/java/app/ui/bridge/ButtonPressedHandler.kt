/*
 * Passes the stored state and each ButtonPressedEvent to scope's invoke.
 */
package app.ui.bridge

import views.ContentScope
import views.ContentState
import expo.modules.ui.button.ButtonPressedEvent

class ButtonPressedHandler(
  val scope: ContentScope,
  val state: ContentState
) : Function1<ButtonPressedEvent, Unit> {
  override fun invoke(it: ButtonPressedEvent) {
    scope.invoke(state, it)
  }
}
