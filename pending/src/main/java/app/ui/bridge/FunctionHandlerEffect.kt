package app.ui.bridge

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import app.ui.textfield.HandlerRemoval
import handlers.HandlerId
import views.CarouselScope

class FunctionHandlerEffect(
 @JvmField val context: CarouselScope,
 @JvmField val handler: HandlerId,
 @JvmField val state: y1.d0_2<*>,
) : (DisposableEffectScope) -> DisposableEffectResult {
 /**
  * This runs when the effect enters composition. The returned HandlerRemoval is disposed when the
  * effect leaves composition.
  */
 override fun invoke(p1: DisposableEffectScope): DisposableEffectResult {
  val handlers = context.owner.functionHandlers
  val key = handler.name
  // Registers a handler under the handler's name.
  handlers[key] = ValueStateInvokeCoroutine(state, null)
  return HandlerRemoval(context, handler, 9)
 }
}
