package math

import kotlin.math.roundToInt

/** Kotlin's `Float.roundToInt()` (kotlin.math) under the name the app's code calls it by. */
object PixelRounding {
    @JvmStatic
    fun roundToInt(value: Float): Int = value.roundToInt()
}
