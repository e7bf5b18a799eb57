/*
 * No-argument callback that calls scope.invoke with its fixed target and Unit.
 */
package app.ui.bridge

import views.ContentScope
import views.ContentState

class PropertyCallbackAction(
  private val scope: ContentScope,
  private val target: ContentState,
) : () -> Unit {
  override fun invoke() {
    scope.invoke(target, Unit)
  }
}
