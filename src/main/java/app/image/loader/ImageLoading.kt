package app.image.loader

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.compose.ui.graphics.asAndroidBitmap
import app.iconloader.IconLoader

/** What loading an Expo UI image gave: its bitmap (or drawable), or why there is none. */
class ImageLoadResult(val bitmap: Bitmap? = null, val drawable: Drawable? = null, val error: String? = null)

/** Loads the image at [uri] through [loader], the one the icon uses (a file, content or resource URI). */
fun loadImageSource(uri: String, loader: IconLoader): ImageLoadResult {
  val loaded = loader.load(uri)
  return ImageLoadResult(bitmap = loaded.image?.asAndroidBitmap(), error = loaded.error?.message)
}
