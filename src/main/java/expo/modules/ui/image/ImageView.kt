/*
 * Content starts a new load whenever the source's URI changes and keeps the outcome in state that
 * is remembered across recompositions. Nothing is drawn until that outcome holds a bitmap. The
 * props' scale, alignment, alpha and tint then shape the drawn image, and a private extension maps
 * the scale enum onto Compose's ContentScale.
 */
package expo.modules.ui.image

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import app.iconloader.IconLoader
import app.image.bridge.loadImage
import app.image.loader.ImageLoadResult
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.views.ExpoComposeView
import modifiers.ModifierRegistry

/** Expo UI's image view: loads its source's image (a file, content or resource URI), shows it as its props say, and tells JavaScript it loaded or why it didn't. */
class ImageView(context: Context, module: Module) : ExpoComposeView(context, module, ImageProps::class.java) {
  val imageLoader = IconLoader(context)

  val onLoad: (Unit) -> Unit = { sendEvent("onLoad", null) }

  val onError: (ImageErrorEvent) -> Unit = { sendEvent("onError", it) }

  @Composable
  override fun Content(props: Any) {
    props as ImageProps
    val result = remember { mutableStateOf<ImageLoadResult?>(null) }
    val source = props.source.value
    // The effect is keyed on the URI alone, so a new source object with the same URI does not
    // reload. When the URI changes, the previous load's coroutine is cancelled before the new one
    // starts.
    LaunchedEffect(source?.uri) { loadImage(source, this@ImageView, result) }
    val modifier = ModifierRegistry.applyModifiers(props.modifiers.value, appContext, null) { name, body -> sendEvent(name, body) }
    // While the result is null or carries no bitmap, no Image is emitted at all.
    result.value?.bitmap?.let {
      // A set tint recolours the image through a tint colour filter, after the Android colour is
      // converted through its ARGB int.
      Image(
        it.asImageBitmap(), props.contentDescription.value, modifier,
        alignment = props.alignment.value.toComposeAlignment(),
        contentScale = props.contentScale.value.toContentScale(),
        alpha = props.alpha.value,
        colorFilter = props.tint.value?.let { tint -> ColorFilter.tint(Color(tint.toArgb())) },
      )
    }
  }
}

private fun ImageContentScale.toContentScale(): ContentScale = when (this) {
  ImageContentScale.FIT -> ContentScale.Fit
  ImageContentScale.CROP -> ContentScale.Crop
  ImageContentScale.FILL_BOUNDS -> ContentScale.FillBounds
  ImageContentScale.FILL_WIDTH -> ContentScale.FillWidth
  ImageContentScale.FILL_HEIGHT -> ContentScale.FillHeight
  ImageContentScale.INSIDE -> ContentScale.Inside
  ImageContentScale.NONE -> ContentScale.None
}
