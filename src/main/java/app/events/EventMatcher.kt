package app.events

/** Tells whether an event is the one for a view tag and an event name. */
interface EventMatcher {
    fun matchesEvent(viewTag: Int, eventNameRhs: String): Boolean
}
