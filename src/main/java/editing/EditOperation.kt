package editing

/** One edit of a text field's buffer, from the input method. */
fun interface EditOperation {
    fun applyTo(buffer: EditBuffer)
}
