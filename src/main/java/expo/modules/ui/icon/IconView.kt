package expo.modules.ui.icon

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.ImageBitmap
import app.iconloader.IconLoader
import app.ui.icon.loadIconContent
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record
import expo.modules.kotlin.views.ExpoComposeView
import expo.modules.ui.graphics.ImageSource

/** The props of Expo UI's icon: its image source and what it describes. */
class IconProps : Record {
  @Field var source: ImageSource? = null

  @Field var contentDescription: String? = null
}

/** Expo UI's icon view: loads the source's image through its icon loader and shows it. */
class IconView(context: Context, module: Module) : ExpoComposeView(context, module, IconProps::class.java) {
  val iconLoader = IconLoader(context)

  @Composable
  override fun Content(props: Any) {
    props as IconProps
    val image = remember { mutableStateOf<ImageBitmap?>(null) }
    val error = remember { mutableStateOf<Throwable?>(null) }
    LaunchedEffect(props.source?.uri) { loadIconContent(props.source, this@IconView, image, error) }
    image.value?.let { Image(it, props.contentDescription) }
  }
}
