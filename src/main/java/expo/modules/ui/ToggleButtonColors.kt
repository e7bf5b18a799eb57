package expo.modules.ui

import android.graphics.Color
import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** Expo UI's toggle button colours, as JavaScript sends them; an unset colour keeps Material's. */
class ToggleButtonColors : Record {
  @Field var containerColor: Color? = null

  @Field var contentColor: Color? = null

  @Field var checkedContainerColor: Color? = null

  @Field var checkedContentColor: Color? = null

  @Field var disabledContainerColor: Color? = null

  @Field var disabledContentColor: Color? = null
}
