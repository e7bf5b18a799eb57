package expo.modules.ui

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** Expo UI's selectable modifier params: the selected value and an optional role by its name. */
class SelectableParams : Record {
  @Field var selected: Boolean = false

  @Field var role: String? = null
}
