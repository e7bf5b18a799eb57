/*
 * Effect body that stores a two-argument invoker, keyed by the Joiner's id, in the host bridge's
 * handler map, then returns a kind 0 DisposeAction built from the host and request.
 */
package app.ui.textfield

import app.compose.EffectHandle
import app.compose.EffectScope
import app.compose.MutableStateBox
import app.ui.host.ContentScope
import app.ui.join.Joiner

class HandlerRegistrationD(val host: ContentScope, val request: Joiner, val handler: MutableStateBox<Any?>) : (EffectScope) -> EffectHandle {
  override fun invoke(scope: EffectScope): EffectHandle {
    val handlers = host.bridge.functionHandlers
    handlers[request.id] = TwoArgInvoker(handler)
    return DisposeAction(host, 0, request)
  }
}
