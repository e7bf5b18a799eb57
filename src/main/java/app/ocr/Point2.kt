/*
 * Immutable 2D point; for example, the distance from (0,0) to (3,4) is 5.
 */
package app.ocr

import kotlin.math.hypot

data class Point2(@JvmField val x: Double, @JvmField val y: Double) {
    fun distanceTo(o: Point2): Double = hypot(x - o.x, y - o.y)

    override fun toString(): String = "Pt(x=$x, y=$y)"
}
