package Kn

import android.graphics.Bitmap

/** Hears how loading an image ended: the loaded bitmap, or the failure. */
interface a_2 {
    fun d(error: Exception)

    fun n0(bitmap: Bitmap)
}
