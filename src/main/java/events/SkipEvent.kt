package events

/** The navigation event a screen's skip action sends to its handler. */
object SkipEvent
