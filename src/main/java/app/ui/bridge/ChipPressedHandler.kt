/*
 * Passes each ChipPressedEvent to scope's invoke, together with the dropdownState given at
 * construction.
 */
package app.ui.bridge

import views.ContentScope
import views.ContentState
import expo.modules.ui.ChipPressedEvent

class ChipPressedHandler(
  val scope: ContentScope,
  val dropdownState: ContentState
) : Function1<ChipPressedEvent, Unit> {
  override fun invoke(it: ChipPressedEvent) {
    scope.invoke(dropdownState, it)
  }
}
