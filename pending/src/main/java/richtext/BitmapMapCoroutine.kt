package richtext

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import imageloading.FormField
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Loads the bitmaps of all items in parallel, keeps the successful loads,
 * turns them into inline text content and publishes that map to the state flow.
 */
class BitmapMapCoroutine(
    val items: ArrayList<AnnotatedString.Range<String>>,
    val result: MutableStateFlow<Map<String, InlineTextContent>>,
    val onComplete: () -> Unit,
    val loader: FormField,
    val density: Density,
    val verticalAlign: PlaceholderVerticalAlign
) : suspend (CoroutineScope) -> Unit {

    /**
     * With no items an empty map is still published and onComplete still runs.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Create coroutines for each item
        val coroutines = items.map { item ->
            BitmapLoadCoroutine(item, loader)
        }

        // Launch all coroutines and await results
        val deferredResults = coroutines.map { coroutine ->
            scope.async(block = coroutine)
        }
        // awaitAll fails as soon as any load throws; a load that only returns a failed Result just
        // drops its key.
        val results = deferredResults.awaitAll()

        // Filter out null results and convert to Map
        val successfulResults = results.mapNotNull { (key, bitmap) ->
            bitmap?.let { key to it }
        }
        // Ranges that share one item string are each loaded, and toMap keeps the last pair for
        // that key.
        val map = successfulResults.toMap()

        val bindingMap = map.mapValues { (_, bitmap) ->
            // Bitmap size in pixels converted to density-independent units
            val size = Size(bitmap.width.toFloat(), bitmap.height.toFloat()) * (1 / density.density)

            // A 300x150 px bitmap at density 2.0 gives 150x75. The placeholder reads these numbers
            // as sp, which also follow font scale, while the image reads them as dp.
            val placeholder = Placeholder(size.width.sp, size.height.sp, verticalAlign)
            // A null contentDescription gives the image no accessibility label.
            InlineTextContent(placeholder) {
                Image(
                    bitmap = bitmap.asImageBitmap(),
                    contentDescription = null,
                    modifier = Modifier.size(size.width.dp, size.height.dp)
                )
            }
        }

        // Publish the inline content
        result.value = bindingMap

        // Notify the caller
        onComplete()
    }
}
