/*
 * Holds slider settings and turns them into a U0_2 node: a() builds a new node from every value,
 * and e(node) refreshes an existing one. equals and hashCode add only fraction to what super
 * checks. The overrides f through m hand the other stored values to the base class.
 */
package app.access

import app.access.E_2
import app.access.U0_2

internal class SliderElement(
    private val trackRadius: Float,
    private val thumbRadius: Float,
    private val sizeRatio: Float,
    private val fraction: Float,
    private val startColor: Long,
    private val endColor: Long,
    private val startBrush: X1.j_2?,
    private val endBrush: X1.j_2?,
    private val firstProvider: () -> Any?,
    private val secondProvider: () -> Any?,
    private val thirdProvider: () -> Any?,
    private val fourthProvider: () -> Any?
) : E_2<U0_2>() {

    /**
     * Passes fraction as given, without the clamp that e applies.
     */
    override fun a() =
        U0_2(
            fraction,
            trackRadius,
            thumbRadius,
            sizeRatio,
            startColor,
            endColor,
            startBrush,
            endBrush,
            firstProvider,
            secondProvider,
            thirdProvider,
            fourthProvider
        )

    /**
     * The four providers are reassigned on every call. o1() runs only when the clamped fraction
     * differs from node.Y: 1.4 clamps to 1.0, and if Y is already 1.0 the method returns without
     * calling it.
     */
    override fun e(node: U0_2) {
        n(node)
        node.C = firstProvider
        node.F = secondProvider
        node.G = thirdProvider
        node.X = fourthProvider
        // Keep the fraction within [0, 1]
        var clamped = fraction
        if (clamped < 0.0f) {
            clamped = 0.0f
        }
        if (clamped > 1.0f) {
            clamped = 1.0f
        }
        if (node.Y == clamped) {
            return
        }
        node.Y = clamped
        node.o1()
    }

    /**
     * The four providers never take part in equality, so elements differing only in them compare
     * equal here.
     */
    override fun equals(other: Any?): Boolean {
        if (!super.equals(other)) return false

        if (other !is SliderElement) return false
        if (fraction != other.fraction) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + fraction.hashCode()
        return result
    }

    override fun f() = startColor

    override fun g() = trackRadius

    override fun h() = startBrush

    override fun j() = endColor

    override fun k() = endBrush

    override fun l() = sizeRatio

    override fun m() = thumbRadius
}
