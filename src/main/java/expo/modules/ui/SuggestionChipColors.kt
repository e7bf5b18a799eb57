package expo.modules.ui

import android.graphics.Color
import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** Expo UI's suggestion chip colours, as JavaScript sends them; an unset colour keeps Material's. */
class SuggestionChipColors : Record {
  @Field var containerColor: Color? = null

  @Field var labelColor: Color? = null

  @Field var iconContentColor: Color? = null
}
