package app.events

/** How a target is brought into view. */
enum class Mode
