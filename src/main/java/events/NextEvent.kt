package events

/** The navigation event a screen's next action sends to its handler. */
object NextEvent
