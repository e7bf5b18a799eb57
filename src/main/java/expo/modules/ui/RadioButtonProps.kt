/*
 * A radio button's state: selected off by default, enabled and clickable on, plus a nested colours
 * record and raw modifier maps.
 */
package expo.modules.ui

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** Expo UI's RadioButtonProps record, as JavaScript sends it. */
class RadioButtonProps : Record {
  @Field var selected: Boolean = false

  @Field var enabled: Boolean = true

  @Field var clickable: Boolean = true

  @Field var colors: RadioButtonColors = RadioButtonColors()

  @Field var modifiers: List<Map<String, Any?>> = emptyList()
}
