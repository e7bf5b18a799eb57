package app.events

/** React Native's event dispatcher listener, which the dispatchers name DispatcherListener. */
typealias DispatcherListener = com.facebook.react.uimanager.events.EventDispatcherListener
