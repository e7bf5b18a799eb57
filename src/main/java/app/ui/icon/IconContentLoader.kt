/*
 * Loads an icon image for an IconView on the IO dispatcher and publishes the resulting bitmap and
 * error into two Compose states.
 */
package app.ui.icon

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import app.iconloader.IconLoadAction
import app.ui.support.resolveImageUri
import expo.modules.ui.graphics.ImageSource
import expo.modules.ui.icon.IconView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads icon content and propagates resulting image/error state.
 */
internal suspend fun loadIconContent(
    rawSource: ImageSource?,
    view: IconView,
    loadResultState: MutableState<ImageBitmap?>,
    loadErrorState: MutableState<Throwable?>,
) {
    // Both states are cleared first, so a null source, an unresolved URI or a null load result
    // returns early and leaves the view with no image and no error.
    loadResultState.value = null
    loadErrorState.value = null

    val (image, error) = rawSource
        ?.let { resolveImageUri(source = it, context = view.context) }
        ?.let { sourceUri -> withContext(Dispatchers.IO, IconLoadAction(sourceUri, view.iconLoader)) }
        ?.let { it.image to it.error }
        ?: return

    loadResultState.value = image
    loadErrorState.value = error
}
