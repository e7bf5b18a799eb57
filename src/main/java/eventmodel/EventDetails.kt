/*
 * Holds an event's optional detail text, flag and error, compared by value.
 */
package eventmodel

data class EventDetails(val detail: String?, val flag: Boolean?, val error: EventError?)
