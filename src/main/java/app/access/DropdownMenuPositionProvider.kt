/*
 * Everything is computed in pixels from the density given at construction. The offsets and the
 * vertical margin are rounded once in init, and calculatePosition then runs two independent
 * candidate searches, one per axis, before passing the anchor and menu rectangles to the callback.
 */
package app.access

import app.alignment.AbsoluteAlignments
import app.alignment.Alignments
import app.components.MenuVerticalMargin
import app.lambda.PopupPositionProvider
import app.math.intRectOf
import app.unit.Density
import app.unit.DpOffset
import app.unit.IntOffset
import app.unit.IntRect
import app.unit.IntSize
import app.unit.LayoutDirection

/**
 * Calculates the position of a dropdown menu next to its anchor. Horizontal and vertical candidate
 * positions are tried in order; the first one that keeps the menu inside the window is used, and
 * the last candidate is used when none fits. The resulting menu bounds are reported to
 * [onPositionCalculated].
 */
class DropdownMenuPositionProvider(
    val contentOffset: DpOffset,
    val density: Density,
    val onPositionCalculated: (IntRect, IntRect) -> Unit
) : PopupPositionProvider {

    /**
     * Derived from density, yet it is still compared in equals and mixed into hashCode.
     */
    val verticalMargin: Int = density.roundToPx(MenuVerticalMargin)

    val startToAnchorStart: HorizontalAnchorPosition
    val endToAnchorEnd: HorizontalAnchorPosition
    val leftToWindowLeft: HorizontalWindowPosition
    val rightToWindowRight: HorizontalWindowPosition
    val topToAnchorBottom: VerticalAnchorPosition
    val bottomToAnchorTop: VerticalAnchorPosition
    val centerToAnchorTop: VerticalAnchorPosition
    val topToWindowTop: VerticalWindowPosition
    val bottomToWindowBottom: VerticalWindowPosition

    init {
        // The x offset applies only to the two anchor-aligned horizontal candidates; the
        // window-aligned ones take no offset.
        val offsetX = density.roundToPx(contentOffset.x)
        startToAnchorStart = HorizontalAnchorPosition(Alignments.Start, Alignments.Start, offsetX)
        endToAnchorEnd = HorizontalAnchorPosition(Alignments.End, Alignments.End, offsetX)
        leftToWindowLeft = HorizontalWindowPosition(AbsoluteAlignments.Left)
        rightToWindowRight = HorizontalWindowPosition(AbsoluteAlignments.Right)
        // The y offset is shared by the three anchor-aligned vertical candidates; the
        // window-aligned ones use verticalMargin instead.
        val offsetY = density.roundToPx(contentOffset.y)
        topToAnchorBottom = VerticalAnchorPosition(Alignments.Top, Alignments.Bottom, offsetY)
        bottomToAnchorTop = VerticalAnchorPosition(Alignments.Bottom, Alignments.Top, offsetY)
        centerToAnchorTop = VerticalAnchorPosition(Alignments.CenterVertically, Alignments.Top, offsetY)
        topToWindowTop = VerticalWindowPosition(Alignments.Top, verticalMargin)
        bottomToWindowBottom = VerticalWindowPosition(Alignments.Bottom, verticalMargin)
    }

    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {
        // Horizontal: anchor-aligned candidates first, then the window edge on the anchor's side.
        val anchorLeft = anchorBounds.topLeft.x
        val windowWidth = windowSize.width
        // With a window 1080 wide, an anchor at x 300 picks the left window edge and one at x 600
        // picks the right.
        val windowAlignedX = if (anchorLeft < windowWidth / 2) leftToWindowLeft else rightToWindowRight
        val horizontalPositions = listOf<HorizontalPosition>(startToAnchorStart, endToAnchorEnd, windowAlignedX)
        var x = 0
        for (index in horizontalPositions.indices) {
            val menuWidth = popupContentSize.width
            x = horizontalPositions[index].position(anchorBounds, windowSize, menuWidth, layoutDirection)
            // A candidate fits when x >= 0 and its right edge is within the window. With width
            // 1080 and menu 400, x 800 ends at 1200 and is rejected. The last candidate is taken
            // unchecked, so x always comes from the loop.
            if (index == horizontalPositions.lastIndex || x >= 0 && menuWidth + x <= windowWidth) {
                break
            }
        }

        // Vertical: the candidate has to keep the vertical margin to both window edges.
        val anchorTop = anchorBounds.topLeft.y
        val windowHeight = windowSize.height
        val windowAlignedY = if (anchorTop < windowHeight / 2) topToWindowTop else bottomToWindowBottom
        val verticalPositions = listOf<VerticalPosition>(
            topToAnchorBottom,
            bottomToAnchorTop,
            centerToAnchorTop,
            windowAlignedY
        )
        var y = 0
        for (index in verticalPositions.indices) {
            val menuHeight = popupContentSize.height
            val candidate = verticalPositions[index].position(anchorBounds, windowSize, menuHeight)
            // With margin 48, window height 2000 and menu 500, a candidate fits only from 48 to
            // 1452, so 1600 is rejected. The last candidate is taken unchecked.
            if (index == verticalPositions.lastIndex ||
                candidate >= verticalMargin && menuHeight + candidate <= windowHeight - verticalMargin
            ) {
                y = candidate
                break
            }
        }

        val menuOffset = IntOffset(x, y)
        // The callback runs on every calculation, before the offset is returned, with the menu
        // rectangle built from the offset and the content size.
        onPositionCalculated(anchorBounds, intRectOf(menuOffset, popupContentSize))
        return menuOffset
    }

    /**
     * The candidate positions are not compared because they are derived from contentOffset and
     * density.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DropdownMenuPositionProvider) return false

        if (contentOffset != other.contentOffset) return false
        if (density != other.density) return false
        if (verticalMargin != other.verticalMargin) return false
        if (onPositionCalculated != other.onPositionCalculated) return false

        return true
    }

    /**
     * Uses the same fields in the same order as equals plus a constant term, so equal providers
     * hash equally.
     */
    override fun hashCode(): Int {
        var result = contentOffset.hashCode()
        result = 31 * result + density.hashCode()
        result = 31 * result + verticalMargin.hashCode()
        // The horizontal margin is always 0.
        result = 31 * result + 0
        result = 31 * result + onPositionCalculated.hashCode()
        return result
    }

    /**
     * Reports the horizontal margin as the fixed value also used in hashCode.
     */
    override fun toString(): String = "DropdownMenuPositionProvider(" +
        "contentOffset=$contentOffset, " +
        "density=$density, " +
        "verticalMargin=$verticalMargin, " +
        "horizontalMargin=0, " +
        "onPositionCalculated=$onPositionCalculated)"
}
