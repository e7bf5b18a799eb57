package app.ui.bridge

import app.scope.ContentScope
import app.scope.ContentState
import expo.modules.ui.ChipPressedEvent

/**
 * Forwards each chip press to the scope together with the captured dropdown state.
 */
class ChipPressedHandler(
  val scope: ContentScope,
  val dropdownState: ContentState
) : Function1<ChipPressedEvent, Unit> {
  override fun invoke(it: ChipPressedEvent) {
    scope.invoke(dropdownState, it)
  }
}
