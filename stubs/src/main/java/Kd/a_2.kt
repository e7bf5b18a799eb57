/*
 * Stand-in for ML Kit's InputImage (outside code, minified names): an image file read through the
 * content resolver, with its upright size and its EXIF rotation in degrees (e).
 */
package Kd

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import exif.ExifReader
import java.io.IOException

class a_2 private constructor(val uri: Uri, val context: Context, val width: Int, val height: Int, @JvmField val e: Int) {
  companion object {
    /** InputImage.fromFilePath: an image that can't be read throws IOException. */
    @JvmStatic
    fun a(uri: Uri, context: Context): a_2 {
      val resolver = context.contentResolver
      val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
      (resolver.openInputStream(uri) ?: throw IOException("No input stream for $uri")).use {
        BitmapFactory.decodeStream(it, null, bounds)
      }
      if (bounds.outWidth <= 0 || bounds.outHeight <= 0) throw IOException("Not a readable image: $uri")
      val orientation =
          try {
            resolver.openInputStream(uri)?.use { ExifReader(it).readInt(1, "Orientation") } ?: 1
          } catch (e: Exception) {
            1
          }
      val rotation = when (orientation) {
        5, 6 -> 90
        3, 4 -> 180
        7, 8 -> 270
        else -> 0
      }
      val turned = rotation % 180 != 0
      return a_2(uri, context, if (turned) bounds.outHeight else bounds.outWidth, if (turned) bounds.outWidth else bounds.outHeight, rotation)
    }
  }
}
