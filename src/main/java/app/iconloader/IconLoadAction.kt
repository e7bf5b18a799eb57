package app.iconloader

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import kotlinx.coroutines.CoroutineScope

/** What loading an icon gave: the image, or why there is none. */
class IconLoadResult(val image: ImageBitmap?, val error: Throwable?)

/** Decodes an icon's image from its URI: a file, content or resource URI, or React Native's `res:/id`. */
class IconLoader(private val context: Context) {
  fun load(uri: String): IconLoadResult =
    try {
      val parsed = Uri.parse(uri)
      val bitmap: Bitmap? =
        if (parsed.scheme == "res") {
          BitmapFactory.decodeResource(context.resources, parsed.lastPathSegment!!.toInt())
        } else {
          context.contentResolver.openInputStream(parsed)?.use { BitmapFactory.decodeStream(it) }
        }
      if (bitmap != null) IconLoadResult(bitmap.asImageBitmap(), null) else IconLoadResult(null, IllegalArgumentException("Not an image: $uri"))
    } catch (e: Exception) {
      IconLoadResult(null, e)
    }
}

/** The load of [uri] through [loader], to run on a dispatcher of the caller's choice. */
@Suppress("FunctionName")
fun IconLoadAction(uri: String, loader: IconLoader): suspend CoroutineScope.() -> IconLoadResult = { loader.load(uri) }
