/*
 * Computes a carousel item's scroll offset from a material3 carousel Strategy and its keyline
 * steps, and tests two Rects for overlap.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.account.ui

import android.graphics.Rect
import collections.ArrayHelper
import math.PixelRounding
import androidx.compose.material3.carousel.KeylineList as PanelItemLayout
import androidx.compose.material3.carousel.Strategy as PanelItemState
import app.ui.support.MathUtils

object RectUtils {
    @JvmStatic
    fun computeScrollOffset(itemState: PanelItemState, position: Int, itemCount: Int): Int {
        val enabled = itemState.isValid
        val defaultLayout = itemState.defaultKeylines
        val reversedSnapOffsets = itemState.endKeylineSteps as List<*>
        val snapOffsets = itemState.startKeylineSteps as List<*>

        // An invalid strategy gives 0. Otherwise the default offset puts the item's centre on the
        // default keylines' first focal point.
        if (!enabled) return 0

        var scrollOffset = PixelRounding.roundToInt(defaultLayout.firstFocal.offset - itemState.itemMainAxisSize / 2f)

        // Items among the first steps use a start step counted from the end of the list. With
        // three steps (lastIndex 2), position 0 uses step 2 and position 2 uses step 0.
        if (position <= ArrayHelper.lastIndex(snapOffsets)) {
            val idx = MathUtils.coerceIn(
                ArrayHelper.lastIndex(snapOffsets) - position,
                0, ArrayHelper.lastIndex(snapOffsets)
            )
            val snapOffset = snapOffsets[idx] as PanelItemLayout
            scrollOffset = PixelRounding.roundToInt(snapOffset.firstFocal.offset - itemState.itemMainAxisSize / 2f)
        }
        // Items near the end use an end step's last focal point when there are more items than
        // focal keylines. This check runs second, so it wins when both apply.
        if (position >= itemCount - 1 -
            ArrayHelper.lastIndex(reversedSnapOffsets) && itemCount > defaultLayout.focalCount
        ) {
            val idx = MathUtils.coerceIn(
                ArrayHelper.lastIndex(reversedSnapOffsets) - (itemCount - 1 - position),
                0, ArrayHelper.lastIndex(reversedSnapOffsets)
            )
            val snapOffset = reversedSnapOffsets[idx] as PanelItemLayout
            scrollOffset = PixelRounding.roundToInt(
                snapOffset.lastFocal.offset -
                        itemState.itemMainAxisSize / 2f
            )
        }
        return scrollOffset
    }

    /**
     * Edges that only touch count as disjoint, so rect1.right 10 and rect2.left 10 give false.
     */
    @JvmStatic
    fun rectsIntersect(rect1: Rect, rect2: Rect): Boolean {
        val disjoint = (
                (rect2.top>=rect1.bottom) or
                        (rect2.bottom<=rect1.top) or
                        (rect2.right<=rect1.left) or
                        (rect2.left>=rect1.right))
        return !disjoint
    }
}
