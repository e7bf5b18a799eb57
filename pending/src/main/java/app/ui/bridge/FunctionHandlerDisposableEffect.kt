/*
 * Installs a function handler while a Compose disposable effect lives: invoking stores a wrapper
 * around the state under the registration id and returns a HandlerRemoval for the same scope and
 * registration.
 */
package app.ui.bridge

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import app.ui.handlers.HandlerId
import app.ui.scope.ContentScope
import app.ui.textfield.HandlerRemoval

class FunctionHandlerDisposableEffect(
  private val scope: ContentScope,
  private val registration: HandlerId,
  private val state: State<suspend (Any?) -> Any?>,
) : DisposableEffectScope.() -> DisposableEffectResult {
  override fun invoke(effectScope: DisposableEffectScope): DisposableEffectResult {
    scope.host.functionHandlers[registration.id] = functionHandlerCoroutine(state)
    return HandlerRemoval(scope, registration)
  }
}
