package eventmodel

/** The errors an event may carry, by their transport key; unknown keys are UNEXPECTED_ERROR. */
enum class EventError(val key: String) {
    UNEXPECTED_ERROR("unexpected_error")
}
