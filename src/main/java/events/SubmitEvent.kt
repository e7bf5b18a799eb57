package events

/** The navigation event a screen's submit action sends to its handler. */
object SubmitEvent
