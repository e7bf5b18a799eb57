package shared

import android.graphics.Bitmap
import android.graphics.Matrix

object Bitmaps {
    /** The bitmap turned by rotation degrees; 0 gives it back as is. */
    @JvmStatic
    fun rotate(bitmap: Bitmap, rotation: Int, width: Int, height: Int): Bitmap {
        if (rotation == 0) return bitmap
        val matrix = Matrix().apply { postRotate(rotation.toFloat()) }
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
    }
}
