package app.ui.textfield

import app.compose.EffectHandle
import app.compose.EffectScope
import app.compose.MutableStateBox
import app.ui.handler.HandlerId
import app.ui.host.ContentScope

class HandlerRegistrationE(val host: ContentScope, val request: HandlerId, val handler: MutableStateBox<Any?>) : (EffectScope) -> EffectHandle {
  override fun invoke(scope: EffectScope): EffectHandle {
    val handlers = host.bridge.functionHandlers
    // A prior handler stored under request.id is overwritten by this invoker.
    handlers[request.id] = OptionalArgInvokerD(handler)
    return HandlerRemoval(host, request, 3)
  }
}
