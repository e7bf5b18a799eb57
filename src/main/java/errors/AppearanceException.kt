package errors

/** An appearance setting that can't be applied, such as a colour that isn't 6 or 8 hex digits. */
class AppearanceException(message: String) : Exception(message)
