package expo.modules.ui

import android.graphics.Color
import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** Expo UI's filter chip colours, as JavaScript sends them; an unset colour keeps Material's. */
class FilterChipColors : Record {
  @Field var containerColor: Color? = null

  @Field var labelColor: Color? = null

  @Field var iconColor: Color? = null

  @Field var selectedContainerColor: Color? = null

  @Field var selectedLabelColor: Color? = null

  @Field var selectedLeadingIconColor: Color? = null

  @Field var selectedTrailingIconColor: Color? = null
}
