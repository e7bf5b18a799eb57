package app.ui.bridge

import views.ContentScope
import views.ContentState

/**
 * Adapts a scope and state pair into a no-argument function value.
 */
class CallbackInvoker(
  val callback: ContentScope,
  val target: ContentState,
) : () -> Unit {
  // Dispatches the target event with no payload.
  override fun invoke() {
    callback.invoke(target, Unit)
  }
}
