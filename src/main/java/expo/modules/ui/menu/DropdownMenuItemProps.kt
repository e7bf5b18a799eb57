package expo.modules.ui.menu

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** Expo UI's dropdown menu item props, as JavaScript sends them. */
class DropdownMenuItemProps : Record {
  @Field var enabled: Boolean = true

  @Field var elementColors: DropdownMenuItemColors = DropdownMenuItemColors()

  @Field var modifiers: List<Map<String, Any?>> = emptyList()
}
