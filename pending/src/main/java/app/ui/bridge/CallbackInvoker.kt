package app.ui.bridge

import content.ContentScope
import content.ContentState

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
