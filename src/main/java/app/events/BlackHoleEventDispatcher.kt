package app.events

import com.facebook.react.uimanager.events.EventDispatcher
import log.AppLogger

/**
 * Drops every event: dispatchEvent only logs its name, and both listener calls do nothing.
 */
object BlackHoleEventDispatcher : EventDispatcher {
    override fun a(listener: DispatcherListener) {
    }

    override fun b(listener: DispatcherListener) {
    }

    override fun dispatchEvent(event: ViewEvent) {
        AppLogger.debug("BlackHoleEventDispatcher", "Trying to emit event to JS, but the React instance isn't ready. Event: ${event.eventName}")
    }
}
