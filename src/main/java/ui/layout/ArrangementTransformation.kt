@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui.layout

import android.graphics.Bitmap
import android.graphics.Matrix
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/**
 * Either a bitmap rotation (type 0) or one of the center / space arrangements (types 2 to 5),
 * selected by [type].
 */
open class ArrangementTransformation : BitmapTransformer, Arrangement.Horizontal, Arrangement.Vertical {
    /** For the rotation variant this holds the rotation in degrees. */
    var degrees = 0f

    @JvmField
    val type: Int

    /**
     * Rotation variant: type is fixed at 0 and degrees carries the angle.
     */
    constructor(spacing: Float) {
        type = 0
        this.degrees = spacing
    }

    /**
     * Arrangement variants leave degrees at 0, so their spacing is 0.
     */
    constructor(type: Int) {
        this.type = type
    }

    override fun transform(bitmap: Bitmap): Bitmap {
        val width = bitmap.width
        val height = bitmap.height
        val matrix = Matrix()
        // createBitmap sizes the output to the rotated bounds, so a 90-degree turn of a 100x40
        // bitmap yields 40x100.
        matrix.postRotate(degrees)
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
    }

    override val spacing: Dp get() = Dp(degrees)

    override fun Density.arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray) {
        // Any type other than 2, 3 or 4, including 5 and the rotation type 0, falls through to
        // placeSpaceEvenly.
        when (type) {
            2 -> Arrangement.placeCenter(totalSize, sizes, outPositions, false)
            3 -> Arrangement.placeSpaceAround(totalSize, sizes, outPositions, false)
            4 -> Arrangement.placeSpaceBetween(totalSize, sizes, outPositions, false)
            else -> Arrangement.placeSpaceEvenly(totalSize, sizes, outPositions, false)
        }
    }

    override fun Density.arrange(totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) {
        // Right-to-left layouts place the items in reverse order.
        val reverseInput = layoutDirection != LayoutDirection.Ltr
        when (type) {
            2 -> Arrangement.placeCenter(totalSize, sizes, outPositions, reverseInput)
            3 -> Arrangement.placeSpaceAround(totalSize, sizes, outPositions, reverseInput)
            4 -> Arrangement.placeSpaceBetween(totalSize, sizes, outPositions, reverseInput)
            else -> Arrangement.placeSpaceEvenly(totalSize, sizes, outPositions, reverseInput)
        }
    }

    override fun toString(): String = when (type) {
        2 -> "Arrangement#Center"
        3 -> "Arrangement#SpaceAround"
        4 -> "Arrangement#SpaceBetween"
        5 -> "Arrangement#SpaceEvenly"
        else -> super.toString()
    }
}
