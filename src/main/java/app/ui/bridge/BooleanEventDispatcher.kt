package app.ui.bridge

import expo.modules.ui.GenericEventPayload1
import views.ContentScope
import views.ContentState

import kotlin.jvm.functions.Function1

/**
 * Forwards a `Boolean` value to a `ContentState` event dispatcher, wrapped in a [GenericEventPayload1].
 */
class BooleanEventDispatcher(
    val scope: ContentScope,
    val handler: ContentState,
) : Function1<Boolean, Unit> {
    /**
     * Each call wraps the value in a new GenericEventPayload1 and sends it through the scope to
     * handler.
     */
    override fun invoke(value: Boolean) {
        scope.invoke(handler, GenericEventPayload1(value))
    }
}
