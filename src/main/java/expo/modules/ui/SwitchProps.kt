package expo.modules.ui

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** The props of Expo UI's switch: whether it is on, whether it takes input, and its modifiers. */
class SwitchProps : Record {
  @Field var value: Boolean = false

  @Field var enabled: Boolean = true

  @Field var modifiers: List<Map<String, Any?>> = emptyList()
}
