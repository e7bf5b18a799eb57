package strings

/** Kotlin's string helpers (kotlin.text) under the name the app's code calls them by. */
object StringContains {
    @JvmStatic
    fun trim(text: CharSequence): CharSequence = text.trim()

    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()
}
