/*
 * Serves as an EventDispatcher while no React instance is ready: listener calls do nothing and
 * dispatched events are only logged by name.
 */
package app.events

import com.facebook.react.uimanager.events.EventDispatcher
import shared.Logs

object BlackHoleEventDispatcher : EventDispatcher {
    override fun a(listener: DispatcherListener) {
    }

    override fun b(listener: DispatcherListener) {
    }

    override fun dispatchEvent(event: ViewEvent) {
        Logs.debug("BlackHoleEventDispatcher", "Trying to emit event to JS, but the React instance isn't ready. Event: ${event.eventName}")
    }
}
