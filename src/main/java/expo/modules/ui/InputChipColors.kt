/*
 * Eight nullable colours for an input chip: container, label and both icons, each paired with a
 * selected-state counterpart; any key JavaScript omits stays null.
 */
package expo.modules.ui

import android.graphics.Color
import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** Expo UI's InputChipColors record, as JavaScript sends it. */
class InputChipColors : Record {
  @Field var containerColor: Color? = null

  @Field var labelColor: Color? = null

  @Field var leadingIconColor: Color? = null

  @Field var trailingIconColor: Color? = null

  @Field var selectedContainerColor: Color? = null

  @Field var selectedLabelColor: Color? = null

  @Field var selectedLeadingIconColor: Color? = null

  @Field var selectedTrailingIconColor: Color? = null
}
