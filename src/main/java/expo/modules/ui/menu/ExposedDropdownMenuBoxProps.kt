package expo.modules.ui.menu

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** Expo UI's exposed dropdown menu box props, as JavaScript sends them. */
class ExposedDropdownMenuBoxProps : Record {
  @Field var expanded: Boolean = false

  @Field var modifiers: List<Map<String, Any?>> = emptyList()
}
