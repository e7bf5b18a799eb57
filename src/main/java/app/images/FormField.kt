package app.images

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.LruCache
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URL

/** Loads images by URL off the main thread and keeps the last [maxEntries] of them. */
class FormField(context: Context, maxEntries: Int) {
    private val cache = LruCache<String, Bitmap>(maxEntries)

    suspend fun load(url: String): Bitmap? = cache.get(url) ?: withContext(Dispatchers.IO) {
        runCatching { URL(url).openStream().use(BitmapFactory::decodeStream) }.getOrNull()
    }?.also { cache.put(url, it) }
}

/** Draws the image at [url] once [loader] has it; nothing while it loads or if it fails. */
@Composable
fun FormFieldText(url: String, loader: FormField, contentDescription: String?, modifier: Modifier, contentScale: ContentScale) {
    val bitmap by produceState<Bitmap?>(null, url) { value = loader.load(url) }
    bitmap?.let { Image(it.asImageBitmap(), contentDescription, modifier, contentScale = contentScale) }
}
