package app.ui.support

/** Kotlin's range helpers (kotlin.ranges) under the name the app's code calls them by. */
object MathUtils {
    /** Kotlin's `Int.coerceIn(minimumValue, maximumValue)`. */
    @JvmStatic
    fun coerceIn(value: Int, minimumValue: Int, maximumValue: Int): Int = value.coerceIn(minimumValue, maximumValue)
}
