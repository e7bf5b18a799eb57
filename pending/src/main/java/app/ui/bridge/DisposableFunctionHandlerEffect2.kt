/*
 * Keeps a function handler in the scope's view under the handler id while this effect is composed,
 * and removes it when the effect is disposed or the scope changes.
 */
package app.ui.bridge

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import app.ui.handlers.HandlerId
import app.ui.bridge.InvokeWithArgsContinuation
import app.ui.support.ContentScope

/**
 * Registers a function handler while in the composition; calls always reach the latest callback.
 */
@Composable
internal fun DisposableFunctionHandlerEffect(
  view: ContentScope,
  handler: HandlerId,
  callback: InvokeWithArgsContinuation
) {
  val currentCallback = rememberUpdatedState(callback)

  DisposableEffect(view) {
    // The stored lambda reads currentCallback on every call, so a new callback needs no
    // re-registration.
    view.view.functionHandlers[handler.id] = { args -> currentCallback.value(args) }
    onDispose {
      view.view.functionHandlers.remove(handler.id)
    }
  }
}
