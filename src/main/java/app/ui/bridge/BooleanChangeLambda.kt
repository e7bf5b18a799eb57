package app.ui.bridge

import views.ContentScope
import views.ContentState
import expo.modules.ui.GenericEventPayload1

// Forwards a changed boolean value to the scope as an event payload.
class BooleanChangeLambda(
    val scope: ContentScope,
    val state: ContentState
) : Function1<Boolean, Unit> {

    /**
     * Each change is wrapped in a new payload and sent with the state captured at construction.
     */
    override fun invoke(p1: Boolean) {
        val payload = GenericEventPayload1(p1)
        scope.invoke(state, payload)
    }
}
