package pools

import android.graphics.Bitmap

/** Takes bitmaps back once they are no longer used. */
fun interface BitmapRecycler {
    fun recycle(bitmap: Bitmap)
}
