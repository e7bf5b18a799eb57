/*
 * Loads one bitmap as a suspend function: the range's string item is the key passed to the loader,
 * and the result pairs that key with the bitmap, or null.
 */
package richtext

import android.graphics.Bitmap
import androidx.compose.ui.text.AnnotatedString
import imageloading.FormField
import kotlinx.coroutines.CoroutineScope

class BitmapLoadCoroutine(
    val range: AnnotatedString.Range<String>,
    val loader: FormField
) : suspend (CoroutineScope) -> Pair<String, Bitmap?> {

    override suspend fun invoke(scope: CoroutineScope): Pair<String, Bitmap?> {
        val key = range.item
        val result = loader.loadBitmap(key)

        // A failed load yields a null bitmap
        val bitmap = result.getOrNull()

        return Pair(key, bitmap)
    }
}
