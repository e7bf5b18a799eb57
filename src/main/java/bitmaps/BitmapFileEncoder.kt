package bitmaps

import android.graphics.Bitmap
import encoding.EncodeOptions
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/** Writes a bitmap to a file: PNG when it has alpha, else JPEG at quality 90. */
class BitmapFileEncoder {
    fun encode(handle: BitmapHandle, file: File, options: EncodeOptions): Boolean {
        val bitmap = handle.bitmap
        val format = if (bitmap.hasAlpha()) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
        return try {
            FileOutputStream(file).use { bitmap.compress(format, 90, it) }
        } catch (e: IOException) {
            false
        }
    }
}
