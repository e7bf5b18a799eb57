package app.errors

/** A move that could not finish, with its error code (26: the source could not be deleted after the copy). */
class MoveException(message: String, val code: Int) : RuntimeException(message)
