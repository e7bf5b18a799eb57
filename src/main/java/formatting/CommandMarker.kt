package formatting

/** Lists an edit for an error message, marking the one that failed with " > ". */
class CommandMarker(private val failed: Any?, private val owner: Any?) : (Any?) -> CharSequence {
    override fun invoke(operation: Any?): CharSequence = (if (operation === failed) " > " else "   ") + operation
}
