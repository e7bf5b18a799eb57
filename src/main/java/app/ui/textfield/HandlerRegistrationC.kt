/*
 * Effect body that wraps the handler state in an OptionalArgInvokerC, stores it in the host view's
 * handler map, and returns a HandlerRemoval built from the host, the request and 2.
 */
package app.ui.textfield

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import app.ui.handler.HandlerId
import views.ContentScope

class HandlerRegistrationC(val host: ContentScope, val request: HandlerId, val handler: MutableState<Any?>) : (DisposableEffectScope) -> DisposableEffectResult {
  override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
    // The invoker holds the state, not its value, so each call uses whatever handler the state
    // holds at that moment.
    val handlers = host.view.functionHandlers
    // Registering twice under one request.name keeps only the later invoker.
    handlers[request.name] = OptionalArgInvokerC(handler)
    return HandlerRemoval(host, request, 2)
  }
}
