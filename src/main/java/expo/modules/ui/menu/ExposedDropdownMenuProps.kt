package expo.modules.ui.menu

import android.graphics.Color
import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** Expo UI's exposed dropdown menu props, as JavaScript sends them. */
class ExposedDropdownMenuProps : Record {
  @Field var expanded: Boolean = false

  @Field var containerColor: Color? = null

  @Field var modifiers: List<Map<String, Any?>> = emptyList()
}
