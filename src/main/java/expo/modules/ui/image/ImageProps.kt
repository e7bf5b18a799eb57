package expo.modules.ui.image

import android.graphics.Color
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record
import expo.modules.ui.convertibles.ContentAlignment
import expo.modules.ui.graphics.ImageSource

/** Expo UI's image props, each held as Compose state: the source, its scale and alignment in the bounds, its description, tint and opacity, modifiers. */
class ImageProps : Record {
  @Field var source: MutableState<ImageSource?> = mutableStateOf(null)

  @Field var contentScale: MutableState<ImageContentScale> = mutableStateOf(ImageContentScale.FIT)

  @Field var alignment: MutableState<ContentAlignment> = mutableStateOf(ContentAlignment.CENTER)

  @Field var contentDescription: MutableState<String?> = mutableStateOf(null)

  @Field var tint: MutableState<Color?> = mutableStateOf(null)

  @Field var alpha: MutableState<Float> = mutableStateOf(1f)

  @Field var modifiers: MutableState<List<Map<String, Any?>>> = mutableStateOf(emptyList())
}
