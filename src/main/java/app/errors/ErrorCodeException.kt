package app.errors

/** An error known by its code alone. */
class ErrorCodeException(val code: Int) : RuntimeException("Error code $code")
