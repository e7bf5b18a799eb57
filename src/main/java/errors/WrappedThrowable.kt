package errors

/** A throwable of another kind, kept as the cause of an AppThrowable with its message. */
class WrappedThrowable(cause: Throwable) : AppThrowable(cause.message, cause)
