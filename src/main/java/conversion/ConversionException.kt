package conversion

/** A value that can't be converted (thrown by PlayerAdapter.fromReadableMap's implementations). */
class ConversionException : Exception()
