package events

/** The navigation event a screen's back action sends to its handler. */
object BackEvent
