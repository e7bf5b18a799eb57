package app.ui4

import app.graphics.ColorValue
import app.ripple.ContentAlpha
import app.core.LocaleUtils

/**
 * Represents the color and alpha that is used to draw the ripple.
 *
 * @param color packed color value that will be used to draw the ripple.
 * @param rippleAlpha alpha values for drawing the ripple.
 */
public class RippleConfiguration(
    public val color: Long,
    public val rippleAlpha: ContentAlpha?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RippleConfiguration) return false

        // Colors are compared through ColorValue.areEqual rather than ==; a null rippleAlpha
        // matches only another null.
        if (!ColorValue.areEqual(color, other.color)) return false
        if (rippleAlpha != other.rippleAlpha) return false

        return true
    }

    override fun hashCode(): Int {
        var result = color.hashCode()
        // A null rippleAlpha contributes 0 to the hash.
        result = 31 * result + (rippleAlpha?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder("RippleConfiguration(color=")
        LocaleUtils.appendColor(color, ", rippleAlpha=", builder)
        return builder.append(rippleAlpha).append(')').toString()
    }
}
