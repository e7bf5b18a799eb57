package expo.modules.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record
import expo.modules.kotlin.types.Either
import expo.modules.ui.convertibles.HorizontalAlignment
import expo.modules.ui.convertibles.VerticalArrangementCustom
import expo.modules.ui.convertibles.VerticalArrangementDefault

/** Expo UI's lazy column props, each held as Compose state: the items' arrangement and alignment, the content padding, modifiers. */
class LazyColumnProps : Record {
  @Field var verticalArrangement: MutableState<Either<VerticalArrangementDefault, VerticalArrangementCustom>?> = mutableStateOf(null)

  @Field var horizontalAlignment: MutableState<HorizontalAlignment?> = mutableStateOf(null)

  @Field var contentPadding: MutableState<ContentPadding?> = mutableStateOf(null)

  @Field var modifiers: MutableState<List<Map<String, Any?>>> = mutableStateOf(emptyList())
}
