/*
 * Registers a state-backed function handler in the view's handler table when a disposable effect
 * starts, and hands back a HandlerRemoval built from the same scope and handler for the effect's
 * disposal.
 */
package app.ui.bridge

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import app.ui.textfield.HandlerRemoval
import app.ui.handler.HandlerId
import views.ContentScope as CarouselScope

class FunctionHandlerEffect(
 @JvmField val context: CarouselScope,
 @JvmField val handler: HandlerId,
 @JvmField val state: androidx.compose.runtime.MutableState<*>,
) : (DisposableEffectScope) -> DisposableEffectResult {
 override fun invoke(p1: DisposableEffectScope): DisposableEffectResult {
  val handlers = context.view.functionHandlers
  val key = handler.name
  // Registers a handler under the handler's name.
  handlers[key] = ValueStateInvokeCoroutine(state)
  return HandlerRemoval(context, handler, 9)
 }
}
