package eventmodel

/** The kinds of event, by their transport key. */
enum class EventType(val key: String)
