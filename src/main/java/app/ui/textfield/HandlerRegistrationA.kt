/*
 * Effect body that wraps the handler state in an OptionalArgInvoker, stores it in the host view's
 * handler map, and returns a HandlerRemoval built from the host, the request and 0.
 */
package app.ui.textfield

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import app.ui.handler.HandlerId
import views.ContentScope

class HandlerRegistrationA(val host: ContentScope, val request: HandlerId, val handler: MutableState<Any?>) : (DisposableEffectScope) -> DisposableEffectResult {
  override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
    // The invoker reads handler.value on every call, so later changes to the state take effect
    // without registering again.
    val handlers = host.view.functionHandlers
    // Assigning under request.name replaces any handler already stored for that name.
    handlers[request.name] = OptionalArgInvoker(handler)
    return HandlerRemoval(host, request, 0)
  }
}
