package colors

/** A colour value that can't be read (thrown by PlayerAdapter.fromReadableMap's implementations). */
class ColorFormatException : Exception()
