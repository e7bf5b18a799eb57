/*
 * Places a dropdown popup next to its anchor by trying horizontal and vertical positions in a
 * fixed order and taking the first one that fits inside the window. It reports the resulting
 * bounds through the callback and returns the position packed into one Long. Window and popup
 * sizes also arrive packed, with the width in the high 32 bits and the height in the low 32 bits.
 */
package app.ui4

import app.core.DensityScope
import app.core.IntOffset
import app.core.IntRect
import app.core.LayoutDirection
import app.popup.PositionProvider

class DropdownMenuPositionProvider(
    val contentOffset: Long,
    val density: DensityScope,
    val onPositionCalculated: (IntRect, IntRect) -> Unit
) : PositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: Long,
        layoutDirection: LayoutDirection,
        popupContentSize: Long
    ): Long {
        val topPadding = density.roundToPx(MenuMetrics.margin) // Small padding to keep menu off screen edges

        val contentOffsetPx = density.roundToPx(IntOffset.x(contentOffset))
        // In right-to-left layouts the horizontal offset is negated, so a positive offset shifts
        // the popup left.
        val contentOffsetPxDirected = contentOffsetPx * (if (layoutDirection == LayoutDirection.Ltr) 1 else -1)
        val contentOffsetYPx = density.roundToPx(IntOffset.y(contentOffset))

        val anchorLeft = anchorBounds.left
        val anchorRight = anchorBounds.right

        val windowWidth = (windowSize shr 32).toInt()
        val popupWidth = (popupContentSize shr 32).toInt()

        val leftCalc = anchorLeft + contentOffsetPxDirected
        val rightCalc = anchorRight - popupWidth + contentOffsetPxDirected
        val windowEdgeCalc = windowWidth - popupWidth

        // LTR tries aligning the popup's left edge with the anchor, then its right edge, then a
        // window edge, and the first that stays inside the window wins. Example: window 1000,
        // popup 300, anchor 800 to 900, no offset: left gives 800, which overflows at 1100, so
        // right gives 600.
        val xCoordinate = if (layoutDirection == LayoutDirection.Ltr) {
            listOf(leftCalc, rightCalc, if (anchorLeft < 0) 0 else windowEdgeCalc)
        } else {
            listOf(rightCalc, leftCalc, if (anchorRight <= windowWidth) 0 else windowEdgeCalc)
        }.firstOrNull {
            it >= 0 && it + popupWidth <= windowWidth
        } ?: rightCalc


        val popupHeight = (popupContentSize and 0xFFFFFFFFL).toInt()
        val windowHeight = (windowSize and 0xFFFFFFFFL).toInt()
        val anchorTop = anchorBounds.top
        val anchorBottom = anchorBounds.bottom
        val aboveAnchor = anchorTop - popupHeight + contentOffsetYPx

        // Order: below the anchor but never above the top margin, then above it, then centered on
        // its top edge, then pinned above the bottom margin; if none fit, the above-anchor
        // position is used.
        val verticalCandidates = listOf(
            maxOf(anchorBottom + contentOffsetYPx, topPadding),
            aboveAnchor,
            anchorTop - popupHeight / 2 + contentOffsetYPx,
            windowHeight - popupHeight - topPadding
        )

        val y = verticalCandidates.firstOrNull {
            it >= topPadding && (it + popupHeight) <= windowHeight - topPadding
        } ?: aboveAnchor

        val finalOffset = IntRect(
            left = xCoordinate,
            top = y,
            right = popupWidth + xCoordinate,
            bottom = popupHeight + y
        )
        
        onPositionCalculated(
            anchorBounds,
            finalOffset,
        )
        
        // y is masked to 32 bits so that a negative value cannot spill its sign bits into the x
        // half.
        return (xCoordinate.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is DropdownMenuPositionProvider) return false

        if (contentOffset != other.contentOffset) return false
        if (density != other.density) return false
        if (onPositionCalculated != other.onPositionCalculated) return false

        return true
    }

    override fun hashCode(): Int {
        var result = contentOffset.hashCode()
        result = 31 * result + density.hashCode()
        result = 31 * result + onPositionCalculated.hashCode()
        return result
    }

    override fun toString(): String =
        "DropdownMenuPositionProvider(contentOffset=${IntOffset.format(contentOffset)}, " +
            "density=$density, " +
            "onPositionCalculated=$onPositionCalculated)"
}
