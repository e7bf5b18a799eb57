/*
 * A segmented button's state: separate selected and checked flags, both false by default, enabled
 * true by default, plus colours and modifiers.
 */
package expo.modules.ui

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** Expo UI's SegmentedButtonProps record, as JavaScript sends it. */
class SegmentedButtonProps : Record {
  @Field var selected: Boolean = false

  @Field var checked: Boolean = false

  @Field var enabled: Boolean = true

  @Field var colors: SegmentedButtonColors = SegmentedButtonColors()

  @Field var modifiers: List<Map<String, Any?>> = emptyList()
}
