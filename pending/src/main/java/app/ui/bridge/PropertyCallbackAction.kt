package app.ui.bridge

import app.ui.scope.ContentScope
import app.ui.scope.ContentState

/**
 * Forwards a no-argument callback to the scope for target, with Unit as the payload.
 */
class PropertyCallbackAction(
  private val scope: ContentScope,
  private val target: ContentState,
) : () -> Unit {
  override fun invoke() {
    scope.invoke(target, Unit)
  }
}
