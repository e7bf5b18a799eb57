package events

/** The navigation event a screen's close action sends to its handler. */
object CloseEvent
