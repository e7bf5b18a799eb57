package expo.modules.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record
import expo.modules.kotlin.types.Either
import expo.modules.ui.convertibles.HorizontalArrangementCustom
import expo.modules.ui.convertibles.HorizontalArrangementDefault
import expo.modules.ui.convertibles.VerticalAlignment

/** Expo UI's lazy row props, each held as Compose state: the items' arrangement and alignment, the content padding, modifiers. */
class LazyRowProps : Record {
  @Field var horizontalArrangement: MutableState<Either<HorizontalArrangementDefault, HorizontalArrangementCustom>?> = mutableStateOf(null)

  @Field var verticalAlignment: MutableState<VerticalAlignment?> = mutableStateOf(null)

  @Field var contentPadding: MutableState<ContentPadding?> = mutableStateOf(null)

  @Field var modifiers: MutableState<List<Map<String, Any?>>> = mutableStateOf(emptyList())
}
