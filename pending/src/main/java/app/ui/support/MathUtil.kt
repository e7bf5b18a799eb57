/*
 * Small numeric helpers for linear interpolation and cube roots, plus a check of a
 * PaymentOptionsProvider's methods against an Event.
 */
package app.ui.support

import payment.sheet.Event
import app.payment.sheet.PaymentMethod
import payment.sheet.PaymentOptionsProvider

object MathUtil {
    fun lerp(v0: Float, v1: Float, t: Float): Float =
        (1f - t) * v0 + t * v1

    /**
     * Rounds the scaled span, so lerpInt(0.5, 0, 5) gives 0 + round(2.5) = 3.
     */
    fun lerpInt(t: Float, from: Int, to: Int): Int =
        from + Math.round((to - from).toDouble() * t).toInt()

    fun cubeRoot(x: Float): Float {
        // Initial approximation using bit manipulation
        var highBits = (x.toRawBits().toLong() and 0x1FFFFFFFFL) / 3

        // Cast to int because Float.fromBits accepts Int
        highBits += 709952852

        var tmp = Float.fromBits(highBits.toInt())

        // Two Newton-Raphson refinement steps
        val refined = tmp - (tmp - x / (tmp * tmp)) * (1f / 3f)
        // Each step computes y − (y − x/y²)/3, which is the Newton update for y³ − x = 0.
        return refined - (refined - x / (refined * refined)) * (1f / 3f)
    }

    /**
     * Returns true when every returned method supports the type code. An empty method list also
     * gives true.
     */
    fun PaymentOptionsProvider.matchesAll(event: Event): Boolean =
        getAvailableMethods(event.filterFor(type.code)).all { method: PaymentMethod ->
            method.supports(type.code, event)
        }
}
