package expo.modules.ui

import android.graphics.Color
import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** Expo UI's input chip props, as `InputChipPropsProperties` describes them. */
class InputChipProps : Record {
  @Field var enabled: Boolean = true

  @Field var selected: Boolean = false

  @Field var colors: InputChipColors = InputChipColors()

  @Field var elevation: Float? = null

  @Field var border: ChipBorder? = null

  @Field var modifiers: List<Map<String, Any?>> = emptyList()
}

/** A chip's border: its width in dp and colour (none: Material's border colours). */
class ChipBorder : Record {
  @Field var width: Float = 1f

  @Field var color: Color? = null
}
