/*
 * Converts a boxed value to a ColorValue: false becomes the unspecified colour, and an Int goes
 * through ColorUtils.fromInt.
 */
package app.lambda

import app.graphics.ColorUtils
import app.graphics.ColorValue

class ValueConverter : Function1<Any?, Any> {

    companion object {
        @JvmField
        val INSTANCE: ValueConverter = ValueConverter()
    }

    override fun invoke(p1: Any?): Any {
        val colorValue: ColorValue
        // true or any value that is not an Int throws ClassCastException.
        if (p1 == false) {
            colorValue = ColorValue(ColorValue.unspecified)
        } else {
            val argb = p1 as Int
            val c = ColorUtils.fromInt(argb)
            colorValue = ColorValue(c)
        }
        return colorValue
    }
}
