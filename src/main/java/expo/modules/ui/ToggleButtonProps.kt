package expo.modules.ui

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** The props of Expo UI's toggle button: whether it is checked, whether it takes input, its colours and modifiers. */
class ToggleButtonProps : Record {
  @Field var checked: Boolean = false

  @Field var enabled: Boolean = true

  @Field var colors: ToggleButtonColors = ToggleButtonColors()

  @Field var modifiers: List<Map<String, Any?>> = emptyList()
}
