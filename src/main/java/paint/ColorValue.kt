package paint

import androidx.compose.ui.graphics.Color

/** Compose's Color, held by value classes as its packed long. */
object ColorValue {
    /** A static int that the generated hashCode reads before hashing colors; it takes no part in the hash. */
    @JvmField
    val marker: Int = 0

    /** Two packed colors are the same color when their longs are. */
    @JvmStatic
    fun areEqual(first: Long, second: Long): Boolean = first == second

    /** Compose's text of the color, e.g. "Color(1.0, 0.0, 0.0, 1.0, sRGB IEC61966-2.1)". */
    @JvmStatic
    fun describe(value: Long): String = Color(value.toULong()).toString()
}
