/*
 * Turns CSS colour text into an Android ARGB int. Spaces are removed and the text is lowercased
 * first. Hex forms, rgba(), rgb() and colour names are then tried in that order, and
 * Color.parseColor handles every case the code does not build itself.
 */
package mediautil

import android.graphics.Color
import java.util.Locale

object ColorParser {
    private val RGB = Regex("^rgb\\((\\d+),(\\d+),(\\d+)\\)$")
    private val RGBA = Regex("^rgba\\((\\d+),(\\d+),(\\d+),(\\d+(?:\\.\\d+)?)\\)$")

    /**
     * A CSS colour: #rgb, #rrggbb, #rrggbbaa, rgb(r,g,b), rgba(r,g,b,a) or a colour name. With
     * alphaAsFloat, rgba's alpha is 0 to 1; otherwise 0 to 255.
     */
    @JvmStatic
    fun parseCss(value: String, alphaAsFloat: Boolean): Int {
        val text = value.replace(" ", "").lowercase(Locale.ROOT)
        if (text.startsWith("#")) {
            val hex = text.substring(1)
            return when (hex.length) {
                // Each digit is doubled, so #f0a becomes #ff00aa.
                3 -> Color.parseColor("#" + hex.map { "$it$it" }.joinToString(""))
                // Alpha comes last in the CSS text but first in the int, so #11223380 gives
                // 0x80112233.
                8 -> (hex.substring(6).toInt(16) shl 24) or hex.substring(0, 6).toInt(16)
                else -> Color.parseColor(text)
            }
        }
        RGBA.matchEntire(text)?.let {
            val alpha = it.groupValues[4].toFloat()
            // With alphaAsFloat, 0.5 gives 127, because toInt truncates 127.5.
            val a = if (alphaAsFloat) (alpha * 255).toInt() else alpha.toInt()
            return Color.argb(a, it.groupValues[1].toInt(), it.groupValues[2].toInt(), it.groupValues[3].toInt())
        }
        RGB.matchEntire(text)?.let {
            return Color.rgb(it.groupValues[1].toInt(), it.groupValues[2].toInt(), it.groupValues[3].toInt())
        }
        return Color.parseColor(text)
    }
}
