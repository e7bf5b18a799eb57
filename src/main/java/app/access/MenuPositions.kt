package app.access

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/** A length in dp rounded to whole pixels at this density. */
fun Density.roundToPx(dp: Dp): Int = with(this) { dp.roundToPx() }

/** A candidate x of a dropdown menu of the given width. */
interface HorizontalPosition {
    fun position(anchorBounds: IntRect, windowSize: IntSize, menuWidth: Int, layoutDirection: LayoutDirection): Int
}

/** A candidate y of a dropdown menu of the given height. */
interface VerticalPosition {
    fun position(anchorBounds: IntRect, windowSize: IntSize, menuHeight: Int): Int
}

/**
 * The menu's alignment line put on the anchor's: with Start and Start the menu's start edge
 * meets the anchor's; offset moves it towards the end.
 */
class HorizontalAnchorPosition(
    private val menuAlignment: Alignment.Horizontal,
    private val anchorAlignment: Alignment.Horizontal,
    private val offset: Int,
) : HorizontalPosition {
    override fun position(anchorBounds: IntRect, windowSize: IntSize, menuWidth: Int, layoutDirection: LayoutDirection): Int {
        val anchorLine = anchorAlignment.align(0, anchorBounds.width, layoutDirection)
        val menuLine = menuAlignment.align(0, menuWidth, layoutDirection)
        val towardsEnd = if (layoutDirection == LayoutDirection.Ltr) offset else -offset
        return anchorBounds.left + anchorLine - menuLine + towardsEnd
    }
}

/** The menu aligned in the window's width, against one of its edges. */
class HorizontalWindowPosition(private val alignment: Alignment.Horizontal) : HorizontalPosition {
    override fun position(anchorBounds: IntRect, windowSize: IntSize, menuWidth: Int, layoutDirection: LayoutDirection): Int =
        alignment.align(menuWidth, windowSize.width, layoutDirection)
}

/** The menu's alignment line put on the anchor's, moved down by offset. */
class VerticalAnchorPosition(
    private val menuAlignment: Alignment.Vertical,
    private val anchorAlignment: Alignment.Vertical,
    private val offset: Int,
) : VerticalPosition {
    override fun position(anchorBounds: IntRect, windowSize: IntSize, menuHeight: Int): Int =
        anchorBounds.top + anchorAlignment.align(0, anchorBounds.height) - menuAlignment.align(0, menuHeight) + offset
}

/** The menu aligned in the window's height less margin at the top and bottom. */
class VerticalWindowPosition(private val alignment: Alignment.Vertical, private val margin: Int) : VerticalPosition {
    override fun position(anchorBounds: IntRect, windowSize: IntSize, menuHeight: Int): Int =
        margin + alignment.align(menuHeight, windowSize.height - 2 * margin)
}
