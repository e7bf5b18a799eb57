/*
 * Effect body that wraps the handler state in an OptionalArgInvokerB, stores it in the host view's
 * handler map, and returns a HandlerRemoval built from the host, the request and 1.
 */
package app.ui.textfield

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import app.ui.handler.HandlerId
import views.ContentScope

class HandlerRegistrationB(val host: ContentScope, val request: HandlerId, val handler: MutableState<Any?>) : (DisposableEffectScope) -> DisposableEffectResult {
  override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
    // The stored invoker reads handler.value when it is called, so replacing the state's value
    // needs no new registration.
    val handlers = host.view.functionHandlers
    // Stores under request.name and overwrites any earlier entry with the same name.
    handlers[request.name] = OptionalArgInvokerB(handler)
    return HandlerRemoval(host, request, 1)
  }
}
