package errors

/** The app's own failure type; other throwables are wrapped in one (WrappedThrowable). */
abstract class AppThrowable(message: String?, cause: Throwable?) : Exception(message, cause)
