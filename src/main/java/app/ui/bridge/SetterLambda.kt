/*
 * Zero-argument callback that, when invoked, calls the stored action with the stored target and
 * Unit.
 */
package app.ui.bridge

import views.ContentState as EventHandler
import views.ContentScope as ViewScope

class SetterLambda : Function0<Unit> {
  final val action: ViewScope
  final val target: EventHandler

  constructor(action: ViewScope, target: EventHandler) {
    this.action = action
    this.target = target
  }

  public override fun invoke() {
    action.invoke(target, Unit)
  }
}
