package expo.modules.ui

import android.graphics.Color
import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** Expo UI's BorderParams record, as JavaScript sends it. */
class BorderParams : Record {
  @Field var borderWidth: Int = 0

  @Field var borderColor: android.graphics.Color? = null
}
