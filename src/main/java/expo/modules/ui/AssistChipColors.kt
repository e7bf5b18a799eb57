package expo.modules.ui

import android.graphics.Color
import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** Expo UI's assist chip colours, as JavaScript sends them; an unset colour keeps Material's. */
class AssistChipColors : Record {
  @Field val containerColor: Color? = null

  @Field val labelColor: Color? = null

  @Field val leadingIconContentColor: Color? = null

  @Field val trailingIconContentColor: Color? = null
}
