package app.modalsheet

/** Why the modal sheet went away: a `hideSheet` call, or the user swiping it down. */
enum class DismissReason {
    Programmatically,
    SwipedDownByUser,
}
