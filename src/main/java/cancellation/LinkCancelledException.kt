package cancellation

/** A Link request that the user or the app cancelled. */
class LinkCancelledException(message: String? = null) : Exception(message)
