package expo.modules.ui

import android.graphics.Color
import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** Expo UI's TextShadowRecord record, as JavaScript sends it. */
class TextShadowRecord : Record {
  @Field var color: Color? = null

  @Field var offsetX: Float? = null

  @Field var offsetY: Float? = null

  @Field var blurRadius: Float? = null
}
