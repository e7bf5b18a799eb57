/*
 * Adapts a one-argument payload callback into a call to handler with the fixed target followed by
 * the payload.
 */
package app.ui.bridge

import views.ContentScope
import views.ContentState
import expo.modules.ui.GenericEventPayload1

internal class EventPayloadForwarder(
    private val handler: ContentScope,
    private val target: ContentState,
) : Function1<GenericEventPayload1<String>, Unit> {
    override fun invoke(it: GenericEventPayload1<String>) {
        handler.invoke(target, it)
    }
}
