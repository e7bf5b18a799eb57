package expo.modules.ui

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** The props of Expo UI's docked search bar: its modifiers. */
class DockedSearchBarProps : Record {
  @Field var modifiers: List<Map<String, Any?>> = emptyList()
}
