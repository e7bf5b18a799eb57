package bitmaps

import android.graphics.Bitmap
import pools.BitmapRecycler

/** A bitmap and the recycler it goes back to. */
class BitmapHandle(@JvmField val bitmap: Bitmap, @JvmField val recycler: BitmapRecycler?) {
    fun recycle() {
        recycler?.recycle(bitmap)
    }
}
