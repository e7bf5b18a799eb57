package app.ui.textfield

import app.compose.EffectHandle
import app.compose.EffectScope
import app.compose.MutableStateBox
import app.ui.handler.HandlerId
import app.ui.host.ContentScope

class HandlerRegistrationB(val host: ContentScope, val request: HandlerId, val handler: MutableStateBox<Any?>) : (EffectScope) -> EffectHandle {
  override fun invoke(scope: EffectScope): EffectHandle {
    val handlers = host.bridge.functionHandlers
    // Stores under request.id and overwrites any earlier entry with the same id.
    handlers[request.id] = OptionalArgInvokerB(handler)
    return HandlerRemoval(host, request, 1)
  }
}
