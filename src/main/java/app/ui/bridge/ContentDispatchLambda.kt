package app.ui.bridge

import views.ContentScope
import views.ContentState

/**
 * Closes over a [ContentScope] handler and a [ContentState]; each call
 * invokes the handler with the state and [Unit].
 */
class ContentDispatchLambda(
  val handler: ContentScope,
  val state: ContentState,
) : () -> Unit {
  /**
   * Passes `Unit` because this call has no payload.
   */
  override fun invoke() {
    handler.invoke(state, Unit)
  }
}
