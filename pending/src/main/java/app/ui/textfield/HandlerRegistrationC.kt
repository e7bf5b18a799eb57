package app.ui.textfield

import app.compose.EffectHandle
import app.compose.EffectScope
import app.compose.MutableStateBox
import app.ui.handler.HandlerId
import app.ui.host.ContentScope

class HandlerRegistrationC(val host: ContentScope, val request: HandlerId, val handler: MutableStateBox<Any?>) : (EffectScope) -> EffectHandle {
  override fun invoke(scope: EffectScope): EffectHandle {
    val handlers = host.bridge.functionHandlers
    // Registering twice under one request.id keeps only the later invoker.
    handlers[request.id] = OptionalArgInvokerC(handler)
    return HandlerRemoval(host, request, 2)
  }
}
