/*
 * A DisposableEffect body that stores a ValueStateInvokeCoroutine wrapping the handler state in
 * the host view's functionHandlers map under the key's name. It returns a HandlerRemoval built
 * from the same scope and key.
 */
package app.ui.bridge

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import views.ContentScope
import app.ui.handler.HandlerId
import app.ui.textfield.HandlerRemoval

/**
 * DisposableEffect: registers a function handler under the handler key of the host.
 */
class RegisterFunctionHandlerEffect(
    private val scope: ContentScope,
    private val handlerKey: HandlerId,
    private val handler: State<*>,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(`$this$DisposableEffect`: DisposableEffectScope): DisposableEffectResult {
        // The assignment replaces any handler already stored under the same name.
        scope.view.functionHandlers[handlerKey.name] = ValueStateInvokeCoroutine(handler)
        // Compose disposes this result when the effect leaves composition or its keys change.
        return HandlerRemoval(scope, handlerKey, 5)
    }

}
