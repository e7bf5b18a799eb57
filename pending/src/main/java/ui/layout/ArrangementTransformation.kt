package ui.layout

import M2.c_2
import M2.m
import Q0.h_2
import Q0.j_2
import Q0.k_2
import android.graphics.Bitmap
import android.graphics.Matrix

/**
 * Either a bitmap rotation (type 0) or one of the center / space arrangements (types 2 to 5),
 * selected by [type].
 */
open class ArrangementTransformation : BitmapTransformer, h_2, j_2 {
    /** For the rotation variant this holds the rotation in degrees. */
    var spacing = 0f

    @JvmField
    val type: Int

    /**
     * Rotation variant: type is fixed at 0 and spacing carries the angle in degrees.
     */
    constructor(spacing: Float) {
        type = 0
        this.spacing = spacing
    }

    /**
     * Arrangement variants leave spacing at 0, so a() returns 0 for them.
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
        matrix.postRotate(spacing)
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
    }

    override fun a(): Float = spacing

    override fun b(density: c_2, totalSize: Int, sizes: IntArray, outPositions: IntArray) {
        // Any type other than 2, 3 or 4, including 5 and the rotation type 0, falls through to
        // k_2.f.
        when (type) {
            2 -> k_2.a(totalSize, sizes, outPositions, false)
            3 -> k_2.d(totalSize, sizes, outPositions, false)
            4 -> k_2.e(totalSize, sizes, outPositions, false)
            else -> k_2.f(totalSize, sizes, outPositions, false)
        }
    }

    override fun c(density: c_2, totalSize: Int, sizes: IntArray, layoutDirection: m, outPositions: IntArray) {
        // Right-to-left layouts place the items in reverse order.
        val reverseInput = layoutDirection != m.Ltr
        when (type) {
            2 -> k_2.a(totalSize, sizes, outPositions, reverseInput)
            3 -> k_2.d(totalSize, sizes, outPositions, reverseInput)
            4 -> k_2.e(totalSize, sizes, outPositions, reverseInput)
            else -> k_2.f(totalSize, sizes, outPositions, reverseInput)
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
