package events

/** The navigation event a screen's reset action sends to its handler. */
object ResetEvent
