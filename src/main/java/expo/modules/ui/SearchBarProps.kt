package expo.modules.ui

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** Expo UI's SearchBarProps record, as JavaScript sends it. */
class SearchBarProps : Record {
  @Field var modifiers: List<Map<String, Any?>> = emptyList()
}
