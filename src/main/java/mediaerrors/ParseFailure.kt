package mediaerrors

/** Media data that could not be parsed. */
class ParseFailure(message: String) : Exception(message)
