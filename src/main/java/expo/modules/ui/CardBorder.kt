package expo.modules.ui

import android.graphics.Color
import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** Expo UI's CardBorder record, as JavaScript sends it. */
class CardBorder : Record {
  @Field var width: Float = 0f

  @Field var color: Color? = null
}
