package app.tabs

/** Where a tabs navigation state change came from; sent with the state's event. */
enum class Priority {
    USER,
    PROGRAMMATIC,
}
