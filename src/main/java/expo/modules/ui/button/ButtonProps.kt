package expo.modules.ui.button

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record
import expo.modules.ui.ShapeRecord

/** Expo UI's button props, as JavaScript sends them: colours, whether it takes input, padding, shape, modifiers. */
class ButtonProps : Record {
  @Field var colors: ButtonColors = ButtonColors()

  @Field var enabled: Boolean = true

  @Field var contentPadding: ContentPaddingRecord? = null

  @Field var shape: ShapeRecord? = null

  @Field var modifiers: List<Map<String, Any?>> = emptyList()
}
