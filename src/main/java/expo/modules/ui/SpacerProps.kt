package expo.modules.ui

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** Expo UI's spacer props, as JavaScript sends them: only the modifiers that size it. */
class SpacerProps : Record {
  @Field var modifiers: List<Map<String, Any?>> = emptyList()
}
