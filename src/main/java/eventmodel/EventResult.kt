/*
 * Pairs an event's type with its details, compared by value.
 */
package eventmodel

data class EventResult(val type: EventType, val details: EventDetails)
