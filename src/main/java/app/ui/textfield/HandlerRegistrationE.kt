/*
 * Effect body that wraps the handler state in an OptionalArgInvokerD, stores it in the host view's
 * handler map, and returns a HandlerRemoval built from the host, the request and 3.
 */
package app.ui.textfield

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import app.ui.handler.HandlerId
import views.ContentScope

class HandlerRegistrationE(val host: ContentScope, val request: HandlerId, val handler: MutableState<Any?>) : (DisposableEffectScope) -> DisposableEffectResult {
  override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
    // The invoker looks up handler.value at call time, so updating the state changes behaviour
    // without re-registering.
    val handlers = host.view.functionHandlers
    // A prior handler stored under request.name is overwritten by this invoker.
    handlers[request.name] = OptionalArgInvokerD(handler)
    return HandlerRemoval(host, request, 3)
  }
}
