package app.events

/** React Native's view event, which the event matchers and dispatchers name ViewEvent. */
typealias ViewEvent = com.facebook.react.uimanager.events.Event<*>
