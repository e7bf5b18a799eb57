package expo.modules.ui.icon

import android.content.Context
import android.graphics.Color
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.unit.dp
import app.iconloader.IconLoader
import app.ui.icon.loadIconContent
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record
import expo.modules.kotlin.views.ExpoComposeView
import expo.modules.ui.graphics.ImageSource
import modifiers.ModifierRegistry

/**
 * The props of Expo UI's icon, each held as Compose state (as `app.ui.icon.IconPropsDescriptor`
 * describes them): its image source, tint (or the surrounding content colour when `inheritTint`),
 * size in dp, what it describes, and its modifiers (applied as the other views apply theirs).
 */
class IconProps : Record {
  @Field var source: MutableState<ImageSource?> = mutableStateOf(null)

  @Field var tint: MutableState<Color?> = mutableStateOf(null)

  @Field var inheritTint: MutableState<Boolean> = mutableStateOf(false)

  @Field var size: MutableState<Int?> = mutableStateOf(null)

  @Field var contentDescription: MutableState<String?> = mutableStateOf(null)

  @Field var modifiers: MutableState<List<Map<String, Any?>>> = mutableStateOf(emptyList())
}

/** Expo UI's icon view: loads the source's image through its icon loader and shows it. */
class IconView(context: Context, module: Module) : ExpoComposeView(context, module, IconProps::class.java) {
  val iconLoader = IconLoader(context)

  @Composable
  override fun Content(props: Any) {
    props as IconProps
    val image = remember { mutableStateOf<ImageBitmap?>(null) }
    val error = remember { mutableStateOf<Throwable?>(null) }
    val source = props.source.value
    LaunchedEffect(source?.uri) { loadIconContent(source, this@IconView, image, error) }
    val tint = props.tint.value?.let { androidx.compose.ui.graphics.Color(it.toArgb()) }
      ?: LocalContentColor.current.takeIf { props.inheritTint.value }
    val size = props.size.value
    val modifier = ModifierRegistry.applyModifiers(props.modifiers.value, appContext, null) { name, body -> sendEvent(name, body) }
    image.value?.let {
      Image(it, props.contentDescription.value, if (size != null) modifier.size(size.dp) else modifier, colorFilter = tint?.let(ColorFilter::tint))
    }
  }
}
