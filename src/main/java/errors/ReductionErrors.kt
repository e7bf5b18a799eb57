package errors

/** The error Kotlin's `reduce` raises on an empty collection, under the name the app's code calls it by. */
object ReductionErrors {
    @JvmStatic
    fun fail(message: String): Nothing = throw UnsupportedOperationException(message)
}
