/*
 * Matches an event only when both the view tag and the compat event name equal those of the held
 * ViewEvent.
 */
package app.events

class ViewEventMatcher(val event: ViewEvent) : EventMatcher {
  override fun matchesEvent(viewTag: Int, eventNameRhs: String): Boolean {
      return event.viewTag == viewTag && event.internal_getEventNameCompat() == eventNameRhs
  }
}
