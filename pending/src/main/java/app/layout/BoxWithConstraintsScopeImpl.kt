/*
 * Exposes packed constraints and a density to content laid out with them, converting the maximum
 * width and height to dp and adding alignment modifiers. Two scopes are equal when their densities
 * match and Constraints.equals holds for their constraint values. hashCode folds in both, so equal
 * scopes hash alike.
 */
package app.layout

import measure.DensityMeasureScope
import ui.AlignmentConstants
import ui.ComposeModifier
import ui.ContentAlignmentSpec
import unit.Constraints
import unit.Density

class BoxWithConstraintsScopeImpl(
    density: DensityMeasureScope,
    val constraints: Long
) : ButtonTheme {

    val density: Density = density

    override fun wrapModifier(modifier: ComposeModifier, alignment: ContentAlignmentSpec): ComposeModifier {
        // Passes false for the flag that toIntrinsics sets to true, and keeps the caller's
        // alignment instead of forcing Center.
        return modifier.then(ChildAlignmentElement(alignment, false))
    }

    // Chains the centered, size-matching element onto the given modifier.
    override fun toIntrinsics(modifier: ComposeModifier): ComposeModifier {
        return modifier.then(ChildAlignmentElement(AlignmentConstants.Center, true))
    }

    fun getMaxWidth(): Float {
        val b = constraints
        // When the width is unbounded, this returns positive infinity rather than a converted dp
        // value.
        return if (Constraints.hasBoundedWidth(b)) {
            val h = Constraints.maxWidth(b)
            val cached = density.toDp(h)
            cached
        } else {
            Float.POSITIVE_INFINITY
        }
    }

    fun getMaxHeight(): Float {
        val b = constraints
        // Mirrors getMaxWidth for the vertical axis: an unbounded height yields positive infinity;
        // otherwise the max height in pixels goes through density.toDp.
        return if (Constraints.hasBoundedHeight(b)) {
            val i = Constraints.maxHeight(b)
            val cached = density.toDp(i)
            cached
        } else {
            Float.POSITIVE_INFINITY
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is BoxWithConstraintsScopeImpl) return false

        if (density != other.density) return false
        if (!Constraints.equals(constraints, other.constraints)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = density.hashCode()
        result = 31 * result + constraints.hashCode()
        return result
    }

    override fun toString(): String {
        return "BoxWithConstraintsScopeImpl(density=$density, constraints=${Constraints.toString(constraints)})"
    }
}
