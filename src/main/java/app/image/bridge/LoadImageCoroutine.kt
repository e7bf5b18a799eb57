/*
 * Loads an image for an ImageView away from the caller's thread. It reports the outcome through
 * the view's onLoad or onError callback and through the shared state holder.
 */
package app.image.bridge

import androidx.compose.runtime.MutableState
import app.image.loader.ImageLoadResult
import app.image.loader.loadImageSource
import app.ui.support.resolveImageUri
import expo.modules.ui.graphics.ImageSource
import expo.modules.ui.image.ImageErrorEvent
import expo.modules.ui.image.ImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Resolves the source, loads it on the IO dispatcher and reports the outcome to the view
suspend fun loadImage(
    source: ImageSource?,
    view: ImageView,
    state: MutableState<ImageLoadResult?>,
) {
    // A null source and a source that resolveImageUri cannot resolve both take the early error
    // path, which never reaches the IO load.
    val androidSource = source?.let { resolveImageUri(it, view.context) }
    if (androidSource == null) {
        // On this path state is written before onError fires. On the load path below, the callback
        // fires first and state is written last.
        state.value = ImageLoadResult(error = "Unable to resolve image source")
        view.onError.invoke(ImageErrorEvent(error = "Unable to resolve image source"))
        return
    }
    val imageLoader = view.imageLoader
    // withContext returns to the caller's context afterwards, so the callbacks and the state write
    // run there, not on the IO dispatcher. imageLoader is read beforehand, on the caller's side.
    val result: ImageLoadResult = withContext(
        Dispatchers.IO,
    ) { loadImageSource(androidSource, imageLoader) }
    // Either a bitmap or a drawable counts as success. When both are null, the result's error is
    // reported, or the fixed fallback message if that is null too.
    if (result.bitmap != null || result.drawable != null) {
        view.onLoad.invoke(Unit)
    } else {
        view.onError.invoke(ImageErrorEvent(error = result.error ?: "Failed to load image"))
    }
    state.value = result
}
