package expo.modules.ui

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** Expo UI's tri-state checkbox: its state, whether it takes input, and its modifiers. */
class TriStateCheckboxProps : Record {
  @Field var state: ToggleState = ToggleState.OFF

  @Field var enabled: Boolean = true

  @Field var modifiers: List<Map<String, Any?>> = emptyList()
}
