package app.ui.textfield

import app.compose.EffectHandle
import app.compose.EffectScope
import app.compose.MutableStateBox
import app.ui.handler.HandlerId
import app.ui.host.ContentScope

class HandlerRegistrationA(val host: ContentScope, val request: HandlerId, val handler: MutableStateBox<Any?>) : (EffectScope) -> EffectHandle {
  override fun invoke(scope: EffectScope): EffectHandle {
    val handlers = host.bridge.functionHandlers
    // Assigning under request.id replaces any handler already stored for that id.
    handlers[request.id] = OptionalArgInvoker(handler)
    return HandlerRemoval(host, request, 0)
  }
}
