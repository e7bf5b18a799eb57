package expo.modules.ui

import android.graphics.Color
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** The props of Expo UI's plain tooltip, held as Compose state: its colours (unset keeps Material's) and modifiers. */
class PlainTooltipViewProps : Record {
  @Field var containerColor: MutableState<Color?> = mutableStateOf(null)

  @Field var contentColor: MutableState<Color?> = mutableStateOf(null)

  @Field var modifiers: MutableState<List<Map<String, Any?>>> = mutableStateOf(emptyList())
}
