package expo.modules.ui

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** Expo UI's single-choice segmented button row props, as JavaScript sends them. */
class SingleChoiceSegmentedButtonRowProps : Record {
  @Field var modifiers: List<Map<String, Any?>> = emptyList()
}
