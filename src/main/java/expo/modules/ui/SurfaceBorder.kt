package expo.modules.ui

import android.graphics.Color
import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** Expo UI's SurfaceBorder record, as JavaScript sends it. */
class SurfaceBorder : Record {
  @Field var width: Float = 0f

  @Field var color: Color? = null
}
