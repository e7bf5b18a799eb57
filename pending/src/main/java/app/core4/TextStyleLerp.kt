/*
 * Blends two TextStyle values at a given fraction. Font size, line height, baseline shift and
 * color are each lerped. The packed offset is split into x and y, each half is lerped, and the
 * halves are packed back into one Long. Text direction cannot be blended, so it switches from
 * start to stop at fraction 0.5. Font family does the same unless one side implements Lerpable.
 */
package app.core4

import app.geometry.PackedOffset
import app.lambda.TextStyle
import app.ui.ColorUtils
import app.ui.FillStyle
import app.ui.Lerpable
import app.ui.support.MathUtil

object TextStyleLerp {

    @JvmStatic
    fun lerp(start: TextStyle, stop: TextStyle, fraction: Float): TextStyle {
        return TextStyle(
            fontSize = MathUtil.lerp(start.fontSize, stop.fontSize, fraction),
            lineHeight = MathUtil.lerp(start.lineHeight, stop.lineHeight, fraction),
            // packs the interpolated x into the high and y into the low 32 bits
            offset = (MathUtil.lerp(
                PackedOffset.x(start.offset),
                PackedOffset.x(stop.offset),
                fraction
            ).toRawBits().toLong() shl 32) or (MathUtil.lerp(
                PackedOffset.y(start.offset),
                PackedOffset.y(stop.offset),
                fraction
            ).toRawBits().toLong() and 0xffffffffL),
            color = ColorUtils.lerp(start.color, stop.color, fraction),
            fontFamily = run {
                // When both families are equal, the fraction test still picks one, but both
                // choices give the same value.
                if (start.fontFamily == stop.fontFamily) {
                    if (fraction < 0.5f) start.fontFamily else stop.fontFamily
                } else {
                    // Start's Lerpable is asked first. Only if it returns null is stop's asked.
                    val fromStart = if (start.fontFamily is Lerpable) (start.fontFamily as Lerpable).interpolate(stop.fontFamily, fraction) else null
                    // Stop interpolates toward start, so the fraction is reversed: a fraction of
                    // 0.3 becomes 0.7 from stop's side.
                    val fromStop = if (fromStart == null && stop.fontFamily is Lerpable) (stop.fontFamily as Lerpable).interpolate(start.fontFamily, 1 - fraction) else null
                    // If neither side could interpolate, the family switches outright: fraction
                    // 0.49 keeps start's family and 0.5 takes stop's. The block result is cast
                    // with as?, so a value that is not a FillStyle becomes null.
                    fromStart ?: fromStop ?: if (fraction < 0.5f) start.fontFamily else stop.fontFamily
                }
            } as? FillStyle,
            baselineShift = MathUtil.lerp(start.baselineShift, stop.baselineShift, fraction),
            textDirection = if (fraction < 0.5f) start.textDirection else stop.textDirection
        )
    }
}
