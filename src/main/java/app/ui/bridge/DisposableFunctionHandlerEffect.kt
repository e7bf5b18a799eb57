package app.ui.bridge

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import app.ui.handler.HandlerId
import views.ContentScope

import kotlin.jvm.functions.Function1

/**
 * Registers a function handler for the key on the scope's view while the effect is active
 * and removes it again on dispose.
 */
class DisposableFunctionHandlerEffect(
    val context: ContentScope,
    val key: HandlerId,
    val store: MutableState<*>,
) : Function1<DisposableEffectScope, DisposableEffectResult> {
    /**
     * The handler is stored under key.name, so a later effect using the same name replaces it, and
     * disposal removes whatever is then stored under that name.
     */
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        context.view.functionHandlers[key.name] = ValueSuspendLambda(store)
        return scope.onDispose { context.view.functionHandlers.remove(key.name) }
    }
}
